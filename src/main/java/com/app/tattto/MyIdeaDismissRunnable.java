package com.app.tattto;

/**
 * Closes the progress dialog before calling interstitialAd.b().
 */
class MyIdeaDismissRunnable implements Runnable {
    final MyIdeaActivity activity;

    MyIdeaDismissRunnable(MyIdeaActivity myideaactivity) {
        activity = myideaactivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.interstitialAd.b();
    }
}
