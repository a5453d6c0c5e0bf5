package com.google.android.gms.ads;

/** Stand-in: the ad listener under its second name, where a(int) is the load failure. */
public abstract class a_2 extends AdListener {
    public void a(int errorCode) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }
}
