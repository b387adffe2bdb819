/*
 * Shows the message screen from fragment_message and, once bound, sets up its toolbar through
 * initToolbar with the flag set to true.
 */
package com.telreria.exchange.module.home.message;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentMessageBinding;

public class MessageFragment extends BaseVDBFragment<FragmentMessageBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onBind(FragmentMessageBinding binding) {
        initToolbar(binding.toolbar, true);
    }
}
