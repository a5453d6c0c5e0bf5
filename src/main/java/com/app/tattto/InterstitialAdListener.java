/*
 * Once the user closes the interstitial, the activity loads a fresh one, since a shown
 * interstitial cannot be shown again.
 */
package com.app.tattto;

import com.google.android.gms.ads.AdListener;

/**
 * Its onAdClosed() calls back into the activity's loadInterstitialAd.
 */
class InterstitialAdListener extends AdListener {
    final TextActivity activity;

    InterstitialAdListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
