/*
 * Start screen fragment. Once bound, it gives updateUI a task that opens the guide on the first
 * start and the main screen otherwise, and then finishes the host activity.
 */
package com.telreria.exchange.module.start;

import android.content.Intent;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentStartBinding;
import com.telreria.exchange.module.guide.frame.GuideActivity;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.start.utils.StartSettings;

public class StartFragment extends BaseVDBFragment<FragmentStartBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_start;
    }

    @Override
    protected void onBind(FragmentStartBinding binding) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // show the guide on first start, otherwise go to the main screen
                if (StartSettings.getInstance().isFirstStart()) {
                    // The flag is cleared before the guide is launched, so every later start goes
                    // to the main screen, however the guide is left.
                    StartSettings.getInstance().setFirstStart(false);
                    Intent intent = new Intent(getContext(), GuideActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the start screen from the back stack, and it is the only way
                // this screen closes, since StartActivity ignores Back.
                getActivity().finish();
            }
        }, 1500);

    }
}
