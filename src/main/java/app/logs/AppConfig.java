/*
 * App-wide feature flags and size ranges, all held as static state. The flags are mutable and read
 * through static getters; the ranges and the image type are final.
 */
package app.logs;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.enums.ProfileImage;

/**
 * Central Application Configuration
 * Feature flags and app-wide size ranges
 */

public abstract class AppConfig {
    public static boolean onboardingEnabled = true;
    public static boolean introEnabled = true;
    /**
     * exitEnabled and reviewEnabled have no initializer, so they start false; the other three
     * flags start true.
     */
    public static boolean exitEnabled;
    public static boolean analyticsEnabled = true;
    public static boolean reviewEnabled;
    public static final ProfileImage imageType = ProfileImage.IMAGE2;

    /**
     * These ranges are fixed at class load and shared by everything that reads them.
     */
    public static final IntRange normalCycleLengthRange = new IntRange(22, 35);
    /**
     * rangeTo builds a closed range, so both 20.0 and 200.0 are inside it, while 200.5 is not.
     */
    public static final ClosedFloatingPointRange<Float> scaleRange = RangesKt.rangeTo(20.0f, 200.0f);
    /**
     * bodySizeRange and dotSizeRange have no getter in this class and are read through the public
     * fields.
     */
    public static final IntRange bodySizeRange = new IntRange(20, 35);
    public static final IntRange dotSizeRange = new IntRange(3, 11);
    /**
     * IntRange includes both ends: 3..7 covers five values, so 7 passes and 8 does not; likewise
     * 22..35 holds 14 cycle lengths.
     */
    public static final IntRange normalPeriodLengthRange = new IntRange(3, 7);

    public static ProfileImage getImageType() {
        return imageType;
    }

    public static IntRange getNormalCycleLengthRange() {
        return normalCycleLengthRange;
    }

    public static IntRange getNormalPeriodLengthRange() {
        return normalPeriodLengthRange;
    }

    public static ClosedFloatingPointRange<Float> getScaleRange() {
        return scaleRange;
    }

    // ========== FEATURE FLAGS ==========
    public static boolean isOnboardingEnabled() {
        return onboardingEnabled;
    }
    
    public static boolean isIntroEnabled() {
        return introEnabled;
    }
    
    public static boolean isExitEnabled() {
        return exitEnabled;
    }

    public static boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public static boolean isReviewEnabled() {
        return reviewEnabled;
    }

    /**
     * Setters only overwrite the static field; this class stores nothing, so each process starts
     * again from the initial values.
     */
    public static void setOnboardingEnabled(boolean enabled) {
        onboardingEnabled = enabled;
    }

    public static void setIntroEnabled(boolean enabled) {
        introEnabled = enabled;
    }

    public static void setExitEnabled(boolean enabled) {
        exitEnabled = enabled;
    }

    public static void setAnalyticsEnabled(boolean enabled) {
        analyticsEnabled = enabled;
    }

    public static void setReviewEnabled(boolean enabled) {
        reviewEnabled = enabled;
    }
}
