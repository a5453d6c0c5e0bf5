/*
 * Relies on the idea view screen's progressDialog and interstitialAd both being set before run()
 * executes, since it calls them directly.
 */
package com.app.tattto;

/**
 * Closes the progress dialog before calling interstitialAd.show().
 */
class MyIdeaViewDismissRunnable implements Runnable {
    final MyIdeaViewActivity activity;

    MyIdeaViewDismissRunnable(MyIdeaViewActivity myIdeaViewActivity) {
        activity = myIdeaViewActivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.interstitialAd.show();
    }
}
