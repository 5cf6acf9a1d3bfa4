package com.drabenex.xmediator.core.infrastructure.errortracking.common.repository;

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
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
        knownNetworks = CollectionsKt.listOf(
                new ErrorRule("adview", CollectionsKt.listOf("com.advg")),
                new ErrorRule("applovin", CollectionsKt.listOf("com.applovin", "com.iab.omid" + ".library.applovin")),
                new ErrorRule("aps", CollectionsKt.listOf("com.amazon.device.ads")),
                new ErrorRule("criteo", CollectionsKt.listOf("com.criteo.publisher")),
                new ErrorRule("facebook", CollectionsKt.listOf("com.facebook.ads")),
                new ErrorRule("fyber", CollectionsKt.listOf("com.fyber.inneractive.sdk", "com.iab.omid" + ".library.fyber", "com.fyber.marketplace")),
                new ErrorRule("fairbid", CollectionsKt.listOf("com.fyber")),
                new ErrorRule("moloco", CollectionsKt.listOf("com.moloco.sdk")),
                new ErrorRule("helium", CollectionsKt.listOf("com.chartboost" + ".heliumsdk", "com.chartboost" + ".mediation")),
                new ErrorRule("chartboost", CollectionsKt.listOf("com.chartboost.sdk")),
                new ErrorRule("adcolony", CollectionsKt.listOf("com.adcolony.sdk", "com.iab.omid.library" + ".adcolony")),
                new ErrorRule("google", CollectionsKt.listOf("com.google.android.gms.ads")),
                new ErrorRule("hyprmx", CollectionsKt.listOf("com.hyprmx.android", "com.iab.omid" + ".library.jungroup")),
                new ErrorRule("tappx", CollectionsKt.listOf("com.tappx.sdk")),
                new ErrorRule("prebidmobile",
                              CollectionsKt.listOf("org.prebid.mobile", "com.drabenex" + ".xmediator.mediation" + ".prebid_mobile")),
                new ErrorRule("inmobi", CollectionsKt.listOf("com.inmobi")),
                new ErrorRule("ironsource", CollectionsKt.listOf("com.ironsource")),
                new ErrorRule("mintegral", CollectionsKt.listOf("com.mbridge.msdk")),
                new ErrorRule("mobilefuse", CollectionsKt.listOf("com.mobilefuse.sdk")),
                new ErrorRule("ogury", CollectionsKt.listOf("com.ogury" + ".core", "com.iab.omid.library" + ".oguryco", "io.presage")),
                new ErrorRule("pangle", CollectionsKt.listOf("com.bytedance", "com.bykv.vk" + ".openvk", "com.apm.insight")),
                new ErrorRule("richaudience", CollectionsKt.listOf("com.drabenex.xmediator" + ".mediation.ra")),
                new ErrorRule("stack", CollectionsKt.listOf("io.bidmachine", "com.explorestack")),
                new ErrorRule("startio", CollectionsKt.listOf("com.startapp", "com.iab.omid.library" + ".startio")),
                new ErrorRule("unity", CollectionsKt.listOf("com.unity3d.ads", "com.unity3d.services", "com" + ".unity3d" + ".scar")),
                new ErrorRule("yandex", CollectionsKt.listOf("com.yandex.mobile.ads", "com" + ".monetization.ads")),
                new ErrorRule("vungle", CollectionsKt.listOf("com.vungle.ads")),
                new ErrorRule("pollfish", CollectionsKt.listOf("com.pollfish")),
                new ErrorRule("xmediator",
                              CollectionsKt.listOf("com.drabenex.xmediator", "com" + ".drabenex.android" + ".xmediator",
                                     "com.weldedor" + ".android")));
    }
}
