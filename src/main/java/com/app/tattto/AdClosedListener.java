package com.app.tattto;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final EditorActivity activity;

    AdClosedListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    /**
     * Only onAdClosed() is handled, and it asks the editor for a new interstitial.
     */
    @Override
    public void onAdClosed() {
        activity.requestNewInterstitial();
    }
}
