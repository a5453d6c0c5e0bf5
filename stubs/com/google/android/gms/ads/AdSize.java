package com.google.android.gms.ads;

/** Stand-in for the ad SDK's banner sizes; SMART_BANNER is the banner used here, 50 dp high. */
public final class AdSize {
    /**
     * The SDK's smart banner changes height with the screen (32, 50 or 90 dp), while this stub
     * fixes it at 50.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);
    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
