/*
 * Stand-in for SwipeToLoadLayout's OnRefreshListener (com.github.aspsine:swipetoloadlayout, not
 * served by any registry).
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
