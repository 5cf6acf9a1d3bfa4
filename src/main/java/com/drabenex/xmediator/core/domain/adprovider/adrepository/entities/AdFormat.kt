/*
 * Models the format an ad is cached in: either a banner of a given Banner.Size or an ad kind held
 * by one of three AdTypeKind singletons. The companion holds one shared value per format. toString
 * turns each format into a short code such as "ban-phone" or "rew". The conversions to and from
 * AdType work on these same two variants.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

import com.drabenex.xmediator.core.api.Banner

sealed class AdFormat {

    /**
     * BannerFormat and AdTypeFormat keep the default reference equality. Two formats built
     * separately with the same size or kind are therefore not equal, and comparisons only match
     * when both sides point at the same object, such as a companion value.
     */
    class BannerFormat(val size: Banner.Size) : AdFormat()
    class AdTypeFormat(val subtype: AdTypeKind) : AdFormat()

    /**
     * Kinds are compared by class, not by reference: each equals returns true for any instance of
     * its own class. The private constructors leave the companion instance as the only one built
     * outside the class.
     */
    abstract class AdTypeKind {
        class InterstitialKind private constructor() : AdTypeKind() {
            companion object {
                val instance = InterstitialKind()
            }

            override fun equals(other: Any?): Boolean = when (other) {
                is InterstitialKind -> true
                else -> false
            }

            /**
             * A fixed constant per kind keeps hashCode consistent with the class-based equals.
             */
            override fun hashCode(): Int {
                return -392856470
            }

            override fun toString(): String {
                return "Interstitial"
            }
        }

        class RewardedKind private constructor() : AdTypeKind() {
            companion object {
                val instance = RewardedKind()
            }

            override fun equals(other: Any?): Boolean = when (other) {
                is RewardedKind -> true
                else -> false
            }

            override fun hashCode(): Int {
                return -89477044
            }

            override fun toString(): String {
                return "Rewarded"
            }
        }

        class AppOpenKind private constructor() : AdTypeKind() {
            companion object {
                val instance = AppOpenKind()
            }

            override fun equals(other: Any?): Boolean = when (other) {
                is AppOpenKind -> true
                else -> false
            }

            override fun hashCode(): Int {
                return 1843148813
            }

            override fun toString(): String {
                return "AppOpen"
            }
        }
    }

    companion object {
        val mrec = BannerFormat(Banner.Size.Mrec)
        val phone = BannerFormat(Banner.Size.Phone)
        val tablet = BannerFormat(Banner.Size.Tablet)
        val interstitial = AdTypeFormat(AdTypeKind.InterstitialKind.instance)
        val rewarded = AdTypeFormat(AdTypeKind.RewardedKind.instance)
        val appOpen = AdTypeFormat(AdTypeKind.AppOpenKind.instance)
    }

    /**
     * The banner branch lists every Banner.Size value, so it needs no else. Kinds are matched with
     * ==, so the class-based equals picks the branch, and the else throws for any other AdTypeKind
     * subclass.
     */
    final override fun toString(): String = when (this) {
        is BannerFormat -> when (size) {
            Banner.Size.Mrec -> "ban-mrec"
            Banner.Size.Phone -> "ban-phone"
            Banner.Size.Tablet -> "ban-tablet"
        }

        is AdTypeFormat -> when (subtype) {
            AdTypeKind.InterstitialKind.instance -> "itt"
            AdTypeKind.RewardedKind.instance -> "rew"
            AdTypeKind.AppOpenKind.instance -> "apo"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
