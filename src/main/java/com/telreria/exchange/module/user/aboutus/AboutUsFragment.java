/*
 * Renders the about screen: when the view is bound it sets up the toolbar (with the flag true) and
 * fills the version text view from Utils.getVersionName.
 */
package com.telreria.exchange.module.user.aboutus;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentAboutUsBinding;
import com.telreria.exchange.util.Utils;

public class AboutUsFragment extends BaseVDBFragment<FragmentAboutUsBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void onBind(FragmentAboutUsBinding binding) {
        initToolbar(binding.toolbar, true);

        binding.textVersion.setText(Utils.getVersionName());
    }
}
