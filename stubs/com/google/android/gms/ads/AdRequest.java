package com.google.android.gms.ads;

/** Stand-in for the ad SDK's request: a Builder that names a test device and builds. */
public final class AdRequest {
    public static final class Builder {
        /**
         * The device id is ignored in this stub, while the SDK's builder records it so that device
         * gets test ads.
         */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
