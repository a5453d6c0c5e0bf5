package com.google.android.gms.ads;

/** Stand-in for the ad SDK's request: a Builder whose b() names a test device and a() builds. */
public final class AdRequest {
    public static final class Builder {
        public Builder b(String testDevice) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
