/*
 * Supplies the guide pages: one GuideDetailsFragment per drawable in mImgResIds, each receiving
 * its drawable id as an argument under the key imgResId. All fragments are built once in the
 * constructor, and getCount uses the array length, so the list and the count stay the same size
 * (three).
 */
package com.telreria.exchange.module.guide.frame.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telreria.exchange.R;
import com.telreria.exchange.module.guide.details.GuideDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 导览详情页面适配器
 */
public class GuideDetailsPagerAdapter extends FragmentPagerAdapter {

    private List<GuideDetailsFragment> mFragments;
    private int[] mImgResIds = {R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3};

    public GuideDetailsPagerAdapter(FragmentManager fm) {
        super(fm);

        mFragments = new ArrayList<>();

        createFragment();
    }

    private void createFragment() {
        // Each int is boxed to Integer by the loop and unboxed again by putInt.
        for (Integer imgResId : mImgResIds) {
            GuideDetailsFragment fragment = new GuideDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("imgResId", imgResId);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return mImgResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position yet, so a prebuilt instance is returned instead of a new one.
        return mFragments.get(position);
    }

}
