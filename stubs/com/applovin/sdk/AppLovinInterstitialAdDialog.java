// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

/** Shows one loaded interstitial: displayed, then hidden when the user closes it. */
public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) { displayListener = listener; }
    public void setAdClickListener(AppLovinAdClickListener listener) { clickListener = listener; }

    /** The stand-in shows at once and closes on the next main-loop turn. */
    public void showAndRender(final AppLovinAd ad) {
        AppLovinStandIn.post(() -> {
            if (displayListener != null) displayListener.adDisplayed(ad);
            AppLovinStandIn.post(() -> { if (displayListener != null) displayListener.adHidden(ad); });
        });
    }

    /** A click on the shown ad (the stand-in has no screen: tests call this). */
    public void click(AppLovinAd ad) { if (clickListener != null) clickListener.adClicked(ad); }
}
