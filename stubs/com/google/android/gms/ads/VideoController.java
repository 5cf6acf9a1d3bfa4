// Stand-in for Google Mobile Ads native ads (not served on Maven Central): only the members the
// app's native ad helper (app/ads/NativeAdHelper.kt) calls. Native ads load from the stand-in's
// in-process inventory (GoogleAdsStandIn) and report through the listeners; nothing goes over the network.
package com.google.android.gms.ads;

/** Playback of an ad's video; the stand-in's native ads carry images only, so there is no video. */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() { return false; }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { this.callbacks = callbacks; }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() { return callbacks; }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {}
        public void onVideoPlay() {}
        public void onVideoPause() {}
        public void onVideoEnd() {}
        public void onVideoMute(boolean muted) {}
    }
}
