package com.app.tattto;

/**
 * Closes the progress dialog before calling interstitialAd.show().
 */
class MyIdeaViewDismissRunnable implements Runnable {
    final MyIdeaViewActivity activity;

    MyIdeaViewDismissRunnable(MyIdeaViewActivity myideaviewactivity) {
        activity = myideaviewactivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.interstitialAd.show();
    }
}
