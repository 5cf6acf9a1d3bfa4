/*
 * Defines a fixed set of ErrorRule entries, each pairing a network label with the Java package
 * prefixes its SDK code sits under, so errors can be attributed to an SDK by where their classes
 * live. The set is built once when the class is initialized and is shared through both the static
 * field and the instance getter, which return the same object.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common.repository;

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule;

import java.util.Set;

import kotlin.collections.SetsKt;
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
        // setOf keeps insertion order and drops duplicates per ErrorRule.equals, so a reader that
        // stops at the first match sees rules in the order written here, with the broad rule for
        // this SDK's own packages last. Split literals such as "com.iab.omid" + ".library..." are
        // constant expressions joined into one prefix string, and each rule's
        // "com.iab.omid.library" prefix ends in a different suffix, so those prefixes do not
        // overlap one another.
        knownNetworks = SetsKt.setOf(
                new ErrorRule("adview", SetsKt.setOf("com.advg")),
                new ErrorRule("applovin", SetsKt.setOf("com.applovin", "com.iab.omid" + ".library.applovin")),
                new ErrorRule("aps", SetsKt.setOf("com.amazon.device.ads")),
                new ErrorRule("criteo", SetsKt.setOf("com.criteo.publisher")),
                new ErrorRule("facebook", SetsKt.setOf("com.facebook.ads")),
                new ErrorRule("fyber", SetsKt.setOf("com.fyber.inneractive.sdk", "com.iab.omid" + ".library.fyber", "com.fyber.marketplace")),
                new ErrorRule("fairbid", SetsKt.setOf("com.fyber")),
                new ErrorRule("moloco", SetsKt.setOf("com.moloco.sdk")),
                new ErrorRule("helium", SetsKt.setOf("com.chartboost" + ".heliumsdk", "com.chartboost" + ".mediation")),
                new ErrorRule("chartboost", SetsKt.setOf("com.chartboost.sdk")),
                new ErrorRule("adcolony", SetsKt.setOf("com.adcolony.sdk", "com.iab.omid.library" + ".adcolony")),
                new ErrorRule("google", SetsKt.setOf("com.google.android.gms.ads")),
                new ErrorRule("hyprmx", SetsKt.setOf("com.hyprmx.android", "com.iab.omid" + ".library.jungroup")),
                new ErrorRule("tappx", SetsKt.setOf("com.tappx.sdk")),
                new ErrorRule("prebidmobile",
                              SetsKt.setOf("org.prebid.mobile", "com.drabenex" + ".xmediator.mediation" + ".prebid_mobile")),
                new ErrorRule("inmobi", SetsKt.setOf("com.inmobi")),
                new ErrorRule("ironsource", SetsKt.setOf("com.ironsource")),
                new ErrorRule("mintegral", SetsKt.setOf("com.mbridge.msdk")),
                new ErrorRule("mobilefuse", SetsKt.setOf("com.mobilefuse.sdk")),
                new ErrorRule("ogury", SetsKt.setOf("com.ogury" + ".core", "com.iab.omid.library" + ".oguryco", "io.presage")),
                new ErrorRule("pangle", SetsKt.setOf("com.bytedance", "com.bykv.vk" + ".openvk", "com.apm.insight")),
                new ErrorRule("richaudience", SetsKt.setOf("com.drabenex.xmediator" + ".mediation.ra")),
                new ErrorRule("stack", SetsKt.setOf("io.bidmachine", "com.explorestack")),
                new ErrorRule("startio", SetsKt.setOf("com.startapp", "com.iab.omid.library" + ".startio")),
                new ErrorRule("unity", SetsKt.setOf("com.unity3d.ads", "com.unity3d.services", "com" + ".unity3d" + ".scar")),
                new ErrorRule("yandex", SetsKt.setOf("com.yandex.mobile.ads", "com" + ".monetization.ads")),
                new ErrorRule("vungle", SetsKt.setOf("com.vungle.ads")),
                new ErrorRule("pollfish", SetsKt.setOf("com.pollfish")),
                new ErrorRule("xmediator",
                              SetsKt.setOf("com.drabenex.xmediator", "com" + ".drabenex.android" + ".xmediator",
                                     "com.weldedor" + ".android")));
    }

    /**
     * Returns the shared static set itself, not a copy, so every caller and instance sees the same
     * object and any change made through it would be seen everywhere.
     */
    @NotNull
    public Set<ErrorRule> getKnownNetworks() {
        return knownNetworks;
    }
}
