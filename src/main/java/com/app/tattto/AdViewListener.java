package com.app.tattto;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdLoaded() acts, by making the ad layout visible. The other callbacks leave it as it is.
 */
class AdViewListener extends AdListener {
    final EditorActivity activity;
    final LinearLayout layout;

    AdViewListener(EditorActivity editorActivity, LinearLayout adLayout) {
        activity = editorActivity;
        layout = adLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

}
