/*
 * Asks the idea list screen for its next page when scrolling comes to rest at the bottom, until
 * every item is loaded.
 */
package com.app.tattto;

import android.widget.AbsListView;

class MyIdeaScrollListener implements AbsListView.OnScrollListener {
    final MyIdeaActivity activity;

    MyIdeaScrollListener(MyIdeaActivity myIdeaActivity) {
        this.activity = myIdeaActivity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemCount = this.activity.listView.getCount();
        // Load the next page once scrolling stops at the end of the list
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && this.activity.listView.getLastVisiblePosition() >= itemCount - 1 && itemCount < Integer.parseInt(this.activity.totalCount)) {
            this.activity.loadNextPage();
        }
    }

}
