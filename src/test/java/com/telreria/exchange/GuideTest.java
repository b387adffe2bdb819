/*
 * Checks the first-start guide. With the flag set, launch reaches the guide after 1.6 seconds, and
 * each swipe moves the pager one page and selects the matching indicator. Back leaves the guide in
 * place, and the shown confirm button opens the main screen and finishes the guide.
 */
package com.telreria.exchange;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.telreria.exchange.module.guide.frame.GuideActivity;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.start.utils.StartSettings;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GuideTest extends AppTest {

    /**
     * A finger drags from right to left across the view.
     */
    static void swipeLeft(View view) {
        // A drag from 90% to 10% of the width at mid-height: ten moves 10 ms apart, each 8%
        // further left, then the finger lifts at t + 110. On a 1000 px view that is down at 900,
        // moves at 820 down to 100, up at 100.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float right = view.getWidth() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, right - i * view.getWidth() * 0.08f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, right - view.getWidth() * 0.8f, y, 0));
        // One second for the page to settle before the caller reads it.
        after(1000);
    }

    @Test
    public void pagesSwipeAndTheLastLeadsIntoTheMainScreen() {
        StartSettings.getInstance().setFirstStart(true);
        launch();
        Activity guide = after(1600);
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertTrue(guide.findViewById(R.id.indicator1).isSelected());

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(guide.findViewById(R.id.indicator2).isSelected());
        assertFalse(guide.findViewById(R.id.indicator1).isSelected());

        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(guide.findViewById(R.id.indicator3).isSelected());

        // back does not leave the guide
        guide.onBackPressed();
        assertSame(guide, after(100));

        View confirm = null;
        // The pager holds more than the current page as children, so the button is taken from the
        // one where it is shown. A second shown button fails the assertion, and none leaves
        // confirm null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btnConfirm);
            if (button.isShown()) {
                assertEquals(null, confirm);
                confirm = button;
            }
        }
        confirm.performClick();
        assertTrue(after(100) instanceof MainActivity);
        assertTrue(guide.isFinishing());
    }
}
