// Stand-in for Google Mobile Ads native ads (not served on Maven Central): only the members the
// app's native ad helper (app/ads/NativeAdHelper.kt) calls. Native ads load from the stand-in's
// in-process inventory (GoogleAdsStandIn) and report through the listeners; nothing goes over the network.
package com.google.android.gms.ads;

/** How video creatives play. */
public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(Builder builder) { startMuted = builder.startMuted; }

    public boolean getStartMuted() { return startMuted; }

    public static final class Builder {
        boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) { this.startMuted = startMuted; return this; }
        public VideoOptions build() { return new VideoOptions(this); }
    }
}
