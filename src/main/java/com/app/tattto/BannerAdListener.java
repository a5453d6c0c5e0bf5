/*
 * Reveals a screen's banner container once its ad has loaded; loadBanner hides the container
 * first, so a banner that never loads never takes up space on screen.
 */
package com.app.tattto;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdLoaded() makes the banner container visible. Load failure and the other callbacks leave it
 * hidden.
 */
class BannerAdListener extends AdListener {
    final TextActivity activity;
    final LinearLayout adLayout;

    BannerAdListener(TextActivity textActivity, LinearLayout adLayout) {
        this.activity = textActivity;
        this.adLayout = adLayout;
    }

    @Override
    public void onAdLoaded() {
        this.adLayout.setVisibility(View.VISIBLE);
    }
}
