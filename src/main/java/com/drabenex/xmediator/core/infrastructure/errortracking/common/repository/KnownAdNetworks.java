package com.drabenex.xmediator.core.infrastructure.errortracking.common.repository;

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule;

import java.util.Set;

import oa.d0_2;
import oa.e0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Several prefixes overlap. "com.fyber" for fairbid also covers the fyber packages, and
 * "com.drabenex.xmediator" for xmediator also covers the prebid_mobile and richaudience packages. A
 * prefix match can therefore hit more than one rule, and the code reading this set decides which
 * rule applies.
 */
public final class KnownAdNetworks {

    // Ad network names mapped to the package prefixes of their SDKs
    @NotNull
    public static final Set<ErrorRule> knownNetworks;

    static {
        // OMID classes are split among networks by the suffix after "com.iab.omid.library", and no
        // rule claims the bare prefix. The pieces of each split literal are joined at compile time
        // into one constant.
        knownNetworks = e0_2.k(
                new ErrorRule("adview", d0_2.d("com.advg")),
                new ErrorRule("applovin", e0_2.k("com.applovin", "com.iab.omid" + ".library.applovin")),
                new ErrorRule("aps", d0_2.d("com.amazon.device.ads")),
                new ErrorRule("criteo", d0_2.d("com.criteo.publisher")),
                new ErrorRule("facebook", d0_2.d("com.facebook.ads")),
                new ErrorRule("fyber", e0_2.k("com.fyber.inneractive.sdk", "com.iab.omid" + ".library.fyber", "com.fyber.marketplace")),
                new ErrorRule("fairbid", d0_2.d("com.fyber")),
                new ErrorRule("moloco", d0_2.d("com.moloco.sdk")),
                new ErrorRule("helium", e0_2.k("com.chartboost" + ".heliumsdk", "com.chartboost" + ".mediation")),
                new ErrorRule("chartboost", d0_2.d("com.chartboost.sdk")),
                new ErrorRule("adcolony", e0_2.k("com.adcolony.sdk", "com.iab.omid.library" + ".adcolony")),
                new ErrorRule("google", d0_2.d("com.google.android.gms.ads")),
                new ErrorRule("hyprmx", e0_2.k("com.hyprmx.android", "com.iab.omid" + ".library.jungroup")),
                new ErrorRule("tappx", d0_2.d("com.tappx.sdk")),
                new ErrorRule("prebidmobile",
                              e0_2.k("org.prebid.mobile", "com.drabenex" + ".xmediator.mediation" + ".prebid_mobile")),
                new ErrorRule("inmobi", d0_2.d("com.inmobi")),
                new ErrorRule("ironsource", d0_2.d("com.ironsource")),
                new ErrorRule("mintegral", d0_2.d("com.mbridge.msdk")),
                new ErrorRule("mobilefuse", d0_2.d("com.mobilefuse.sdk")),
                new ErrorRule("ogury", e0_2.k("com.ogury" + ".core", "com.iab.omid.library" + ".oguryco", "io.presage")),
                new ErrorRule("pangle", e0_2.k("com.bytedance", "com.bykv.vk" + ".openvk", "com.apm.insight")),
                new ErrorRule("richaudience", d0_2.d("com.drabenex.xmediator" + ".mediation.ra")),
                new ErrorRule("stack", e0_2.k("io.bidmachine", "com.explorestack")),
                new ErrorRule("startio", e0_2.k("com.startapp", "com.iab.omid.library" + ".startio")),
                new ErrorRule("unity", e0_2.k("com.unity3d.ads", "com.unity3d.services", "com" + ".unity3d" + ".scar")),
                new ErrorRule("yandex", e0_2.k("com.yandex.mobile.ads", "com" + ".monetization.ads")),
                new ErrorRule("vungle", d0_2.d("com.vungle.ads")),
                new ErrorRule("pollfish", d0_2.d("com.pollfish")),
                new ErrorRule("xmediator",
                              e0_2.k("com.drabenex.xmediator", "com" + ".drabenex.android" + ".xmediator",
                                     "com.weldedor" + ".android")));
    }
}
