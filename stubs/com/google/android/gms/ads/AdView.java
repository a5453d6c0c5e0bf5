package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's banner: a blank grey view. loadAd reports loaded to the listener on
 * the main looper, as the real banner reports after its request.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (size.heightDp * getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Always reports loaded, never onAdFailedToLoad, and makes no request, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
