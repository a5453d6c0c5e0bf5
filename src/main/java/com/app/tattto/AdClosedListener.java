package com.app.tattto;

class AdClosedListener extends com.google.android.gms.ads.a_2 {
    final EditorActivity activity;

    AdClosedListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    /**
     * Only b() is handled, and it asks the editor for a new interstitial.
     */
    @Override
    public void b() {
        activity.requestNewInterstitial();
    }
}
