package com.app.tattto;

class ProgressDismissRunnable implements Runnable {
    final EditorActivity activity;

    ProgressDismissRunnable(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public void run() {
        // The loading dialog is dismissed before interstitialAd.show() is called.
        activity.loadingDialog.dismiss();

        activity.interstitialAd.show();
    }
}
