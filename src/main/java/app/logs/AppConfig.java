package app.logs;

import Ka.l_2;

import app.enums.ProfileImage;

/**
 * Central Application Configuration
 * Feature flags and app-wide size ranges
 */

public abstract class AppConfig {
    /**
     * Feature flags are mutable statics. Exit and review default to false; the others default to
     * true.
     */
    public static boolean onboardingEnabled = true;
    public static boolean introEnabled = true;
    public static boolean exitEnabled;
    public static boolean analyticsEnabled = true;
    public static boolean reviewEnabled;
    /**
     * This is final, so getImageType always returns IMAGE2.
     */
    public static final ProfileImage imageType = ProfileImage.IMAGE2;

    /**
     * These size ranges are fixed at class load and shared by everything that reads them.
     */
    public static final Ka.i_2 titleSizeRange = new Ka.i_2(22, 35);
    public static final Ka.e scaleRange = l_2.b(20.0f, 200.0f);
    public static final Ka.i_2 bodySizeRange = new Ka.i_2(20, 35);
    public static final Ka.i_2 dotSizeRange = new Ka.i_2(3, 11);
    public static final Ka.i_2 lineSizeRange = new Ka.i_2(3, 7);

    public static ProfileImage getImageType() {
        return imageType;
    }

    public static Ka.i_2 getTitleSizeRange() {
        return titleSizeRange;
    }

    public static Ka.i_2 getLineSizeRange() {
        return lineSizeRange;
    }

    public static Ka.e getScaleRange() {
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
     * Setters change the flag for the whole process. Nothing is persisted, so values reset to the
     * defaults on restart.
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
