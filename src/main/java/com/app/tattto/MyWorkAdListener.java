package com.app.tattto;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Only a() makes the banner container visible. Load failure and the other callbacks leave it
 * hidden.
 */
class MyWorkAdListener extends AdListener {
    final MyWorkActivity activity;
    final LinearLayout adLayout;

    MyWorkAdListener(MyWorkActivity myworkactivity, LinearLayout linearlayout) {
        this.activity = myworkactivity;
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
