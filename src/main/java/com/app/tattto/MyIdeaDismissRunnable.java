/*
 * Both progressDialog and interstitialAd on the idea list screen must be set before run()
 * executes, since it calls them directly.
 */
package com.app.tattto;

/**
 * Closes the progress dialog before calling interstitialAd.show().
 */
class MyIdeaDismissRunnable implements Runnable {
    final MyIdeaActivity activity;

    MyIdeaDismissRunnable(MyIdeaActivity myIdeaActivity) {
        activity = myIdeaActivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.interstitialAd.show();
    }
}
