// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe), which no registry serves: the members this project uses.
package com.yanzhenjie.recyclerview.swipe;

/** Fills the menu shown when a row of the given view type is swiped left; an empty menu means no swipe. */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeRightMenu, int viewType);
}
