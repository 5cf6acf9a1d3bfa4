// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads;

/** The common part of the stand-in's full-screen ads: show once, then close. */
public abstract class FullScreenAdStandIn {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
        this.responseInfo = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network", GoogleAdsStandIn.ecpmOf(adUnitId));
    }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** Shows: showed, impression, paid event, [during], dismissed. A second show fails. */
    protected void showInternal(final Runnable during) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) GoogleAdsStandIn.post(() -> callback.onAdFailedToShowFullScreenContent(
                new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        shown = true;
        GoogleAdsStandIn.post(() -> {
            if (callback != null) { callback.onAdShowedFullScreenContent(); callback.onAdImpression(); }
            OnPaidEventListener paid = onPaidEventListener;
            if (paid != null) paid.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", (long) (GoogleAdsStandIn.ecpmOf(adUnitId) * 1000)));
            if (during != null) during.run();
            GoogleAdsStandIn.post(() -> { if (callback != null) callback.onAdDismissedFullScreenContent(); });
        });
    }
}
