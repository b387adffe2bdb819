/*
 * Shows the guide as a ViewPager fed by GuideDetailsPagerAdapter, with three indicator views whose
 * selected state follows the current page. The first indicator is selected at bind time because a
 * page-change listener is not called for the page shown initially.
 */
package com.telreria.exchange.module.guide.frame;

import android.support.v4.view.ViewPager;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentGuideBinding;
import com.telreria.exchange.module.guide.frame.adapter.GuideDetailsPagerAdapter;

public class GuideFragment extends BaseVDBFragment<FragmentGuideBinding> {

    /**
     * 导航界面页面适配器
     */
    private GuideDetailsPagerAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_guide;
    }

    /**
     * 选择指示器
     *
     * @param position
     */
    private void selectIndicator(int position) {
        // Exactly one indicator is selected for positions 0 to 2, matching the adapter's three
        // pages; any other position falls through and leaves the indicators unchanged.
        switch (position) {
            case 0:
                mDataBinding.indicator1.setSelected(true);
                mDataBinding.indicator2.setSelected(false);
                mDataBinding.indicator3.setSelected(false);
                break;
            case 1:
                mDataBinding.indicator1.setSelected(false);
                mDataBinding.indicator2.setSelected(true);
                mDataBinding.indicator3.setSelected(false);
                break;
            case 2:
                mDataBinding.indicator1.setSelected(false);
                mDataBinding.indicator2.setSelected(false);
                mDataBinding.indicator3.setSelected(true);
                break;
        }
    }

    @Override
    protected void onBind(FragmentGuideBinding dataBinding) {
        // The child fragment manager keeps the page fragments nested inside this fragment.
        mAdapter = new GuideDetailsPagerAdapter(getChildFragmentManager());

        dataBinding.viewPager.setAdapter(mAdapter);

        selectIndicator(0);

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
