/*
 * Stand-in for SwipeToLoadLayout's OnLoadMoreListener (com.github.aspsine:swipetoloadlayout, not
 * served by any registry).
 */
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
