package com.app.tattto;

import com.google.android.gms.ads.AdListener;

/**
 * Its onAdClosed() calls back into the activity's loadInterstitialAd.
 */
class MyIdeaAdClosedListener extends AdListener {
    final MyIdeaActivity activity;

    MyIdeaAdClosedListener(MyIdeaActivity myIdeaActivity) {
        this.activity = myIdeaActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
