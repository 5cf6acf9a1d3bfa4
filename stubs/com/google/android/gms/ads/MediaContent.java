// Stand-in for Google Mobile Ads native ads (not served on Maven Central): only the members the
// app's native ad helper (app/ads/NativeAdHelper.kt) calls. Native ads load from the stand-in's
// in-process inventory (GoogleAdsStandIn) and report through the listeners; nothing goes over the network.
package com.google.android.gms.ads;

/** The main media of a native ad. */
public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() { return videoController; }
    public boolean hasVideoContent() { return videoController.hasVideoContent(); }
}
