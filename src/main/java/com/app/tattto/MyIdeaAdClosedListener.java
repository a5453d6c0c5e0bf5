package com.app.tattto;

import com.google.android.gms.ads.AdListener;

/**
 * Its b() calls back into the activity's loadInterstitialAd.
 */
class MyIdeaAdClosedListener extends AdListener {
    final MyIdeaActivity activity;

    MyIdeaAdClosedListener(MyIdeaActivity myideaactivity) {
        this.activity = myideaactivity;
    }

    @Override
    public void b() {
        this.activity.loadInterstitialAd();
    }
}
