/*
 * Registered on the idea view screen's interstitial so that a freshly requested ad is pending
 * after each one the user dismisses.
 */
package com.app.tattto;

import com.google.android.gms.ads.AdListener;

/**
 * Its onAdClosed() calls back into the activity's loadInterstitialAd.
 */
class MyIdeaViewAdClosedListener extends AdListener {
    final MyIdeaViewActivity activity;

    MyIdeaViewAdClosedListener(MyIdeaViewActivity myIdeaViewActivity) {
        this.activity = myIdeaViewActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
