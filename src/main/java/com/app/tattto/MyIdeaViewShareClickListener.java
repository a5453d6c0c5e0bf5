/*
 * Starts a download that is then shared. Like the save button, it builds a fresh ImageDownloadTask
 * for each click, because an AsyncTask runs only once.
 */
package com.app.tattto;

import android.view.View;

class MyIdeaViewShareClickListener implements View.OnClickListener {
    final MyIdeaViewActivity activity;

    MyIdeaViewShareClickListener(MyIdeaViewActivity myIdeaViewActivity) {
        activity = myIdeaViewActivity;
    }

    @Override
    public void onClick(View view) {
        // 1: save and share
        activity.downloadAction = 1;

        new ImageDownloadTask(activity).execute(new String[]{activity.imageUrl});
    }
}
