package com.app.tattto;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Only a() makes the banner container visible. Load failure and the other callbacks leave it
 * hidden.
 */
class MyIdeaAdListener extends AdListener {
    final MyIdeaActivity activity;
    final LinearLayout adLayout;

    MyIdeaAdListener(MyIdeaActivity myideaactivity, LinearLayout linearlayout) {
        this.activity = myideaactivity;
        this.adLayout = linearlayout;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void a() {
        this.adLayout.setVisibility(View.VISIBLE);
    }

}
