/*
 * Starts a save-only download of the viewed image. Each click makes a new ImageDownloadTask
 * because an AsyncTask instance executes only once.
 */
package com.app.tattto;

import android.view.View;

class MyIdeaViewSaveClickListener implements View.OnClickListener {
    final MyIdeaViewActivity activity;

    MyIdeaViewSaveClickListener(MyIdeaViewActivity myIdeaViewActivity) {
        activity = myIdeaViewActivity;
    }

    @Override
    public void onClick(View view) {
        // 0: save only
        activity.downloadAction = 0;

        new ImageDownloadTask(activity).execute(new String[]{activity.imageUrl});
    }
}
