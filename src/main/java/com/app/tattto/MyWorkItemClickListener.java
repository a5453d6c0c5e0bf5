/*
 * Passes only the tapped row's position to the work screen's openImage and leaves what it opens to
 * the activity.
 */
package com.app.tattto;

import android.view.View;
import android.widget.AdapterView;

class MyWorkItemClickListener implements AdapterView.OnItemClickListener {
    final MyWorkActivity activity;

    MyWorkItemClickListener(MyWorkActivity myWorkActivity) {
        this.activity = myWorkActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        this.activity.openImage(position);
    }
}
