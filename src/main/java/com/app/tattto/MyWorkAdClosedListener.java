package com.app.tattto;

import com.google.android.gms.ads.AdListener;

/**
 * Its onAdClosed() calls back into the activity's loadInterstitialAd.
 */
class MyWorkAdClosedListener extends AdListener {
    final MyWorkActivity activity;

    MyWorkAdClosedListener(MyWorkActivity myWorkActivity) {
        this.activity = myWorkActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
