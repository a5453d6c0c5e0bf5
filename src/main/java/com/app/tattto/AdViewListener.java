package com.app.tattto;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Only a() acts, by making the ad layout visible. The other callbacks leave it as it is.
 */
class AdViewListener extends com.google.android.gms.ads.a_2 {
    final EditorActivity activity;
    final LinearLayout layout;

    AdViewListener(EditorActivity editorActivity, LinearLayout adLayout) {
        activity = editorActivity;
        layout = adLayout;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

}
