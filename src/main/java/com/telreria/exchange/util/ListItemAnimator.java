package com.telreria.exchange.util;

import android.view.View;

/**
 * Slides list rows in the first time each position is shown, until reset.
 */
public class ListItemAnimator {

    private static final long DURATION = 300;
    private int mLastPosition = -1;

    public void startAnimation(View view, int position) {
        if (position > mLastPosition) {
            mLastPosition = position;
            view.setTranslationX(view.getResources().getDisplayMetrics().widthPixels / 4f);
            view.setAlpha(0f);
            view.animate().translationX(0).alpha(1f).setDuration(DURATION).start();
        }
    }

    public void resetAnimatorPosition() {
        mLastPosition = -1;
    }
}
