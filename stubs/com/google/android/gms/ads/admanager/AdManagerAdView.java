// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/** An Ad Manager banner view; it may accept several sizes, the first is served. */
public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes = new AdSize[0];

    public AdManagerAdView(Context context) { super(context); }

    public void setAdSizes(AdSize... sizes) {
        adSizes = sizes.clone();
        if (sizes.length > 0) setAdSize(sizes[0]);
    }

    public AdSize[] getAdSizes() { return adSizes.clone(); }

    public void loadAd(AdManagerAdRequest request) { super.loadAd(request); }
}
