/*
 * Posted to run later on TextActivity; it reads the activity's progressDialog and interstitialAd
 * when it runs, so both must be set by then.
 */
package com.app.tattto;

/**
 * Closes the progress dialog before calling interstitialAd.show(). Done may have finished the
 * screen by now, so a dialog that is already gone is only logged.
 */
class DelayedShowRunnable implements Runnable {
    final TextActivity activity;

    DelayedShowRunnable(TextActivity textActivity) {
        activity = textActivity;
    }

    @Override
    public void run() {
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.interstitialAd.show();
    }
}
