/*
 * Shows one guide page, whose image comes from the "imgResId" argument. The confirm button appears
 * only on the page showing img_guide_3, and tapping it opens MainActivity and finishes the hosting
 * activity.
 */
package com.telreria.exchange.module.guide.details;

import android.content.Intent;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentGuideDetailsBinding;
import com.telreria.exchange.module.home.MainActivity;

/**
 * One guide page: its image, and on the last page the button that leads into the main screen.
 */
public class GuideDetailsFragment extends BaseVDBFragment<FragmentGuideDetailsBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_guide_details;
    }

    @Override
    protected void onBind(FragmentGuideDetailsBinding dataBinding) {
        // getArguments must be set before the view is bound; a missing key gives 0 from
        // Bundle.getInt.
        int imgResId = getArguments().getInt("imgResId");
        dataBinding.imgPage.setImageResource(imgResId);
        // The last page is recognised by its drawable, not by its position.
        dataBinding.btnConfirm.setVisibility(imgResId == R.drawable.img_guide_3 ? View.VISIBLE : View.GONE);
        dataBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MainActivity.class));
                // Finishing the host means Back from the main screen does not return to the guide.
                getActivity().finish();
            }
        });
    }
}
