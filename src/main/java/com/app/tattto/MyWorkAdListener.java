package com.app.tattto;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdLoaded() makes the banner container visible. Load failure and the other callbacks leave it
 * hidden.
 */
class MyWorkAdListener extends AdListener {
    final MyWorkActivity activity;
    final LinearLayout adLayout;

    MyWorkAdListener(MyWorkActivity myWorkActivity, LinearLayout adLayout) {
        this.activity = myWorkActivity;
        this.adLayout = adLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        this.adLayout.setVisibility(View.VISIBLE);
    }

}
