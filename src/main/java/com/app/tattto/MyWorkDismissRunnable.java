/*
 * Needs the work screen's progressDialog and interstitialAd to be set before run() executes, since
 * it calls both directly with no null check.
 */
package com.app.tattto;

/**
 * Closes the progress dialog before calling interstitialAd.show().
 */
class MyWorkDismissRunnable implements Runnable {
    final MyWorkActivity activity;

    MyWorkDismissRunnable(MyWorkActivity myWorkActivity) {
        activity = myWorkActivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.interstitialAd.show();
    }
}
