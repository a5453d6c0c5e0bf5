package com.google.android.gms.ads;

/** Stand-in for the ad SDK's listener: a() loaded, onAdFailedToLoad, b() closed, c() left the app. */
public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }
}
