/*
 * Holds paywall type keys and the currently loaded paywall data in static fields. The getters on
 * INSTANCE just return those statics, so every caller sees the same values.
 */
package app.logs;

import com.adapty.models.AdaptyPaywall;
import com.adapty.ui.AdaptyUI;

import java.util.List;

/**
 * Paywall Configuration
 * Holds paywall type keys and the loaded paywall data
 */
public final class PaywallConfig {
    public static final PaywallConfig INSTANCE = new PaywallConfig();
    
    // ==================== CONFIGURATION KEYS ====================
    public static String PAYWALL_TYPE_KEY = "paywall_type";
    /**
     * These keys are public static and not final, so any code can reassign them and change the
     * value the getters return.
     */
    public static String TYPE_DEFAULT = "default";
    public static String TYPE_SPECIAL_OFFER = "special_offer";
    public static String SOURCE_KEY = "from";
    public static String TYPE_ONBOARDING = "onboarding";
    public static String TYPE_FINAL_ONBOARDING = "final_onboarding";
    public static String TYPE_SETTINGS = "settings";
    public static String TYPE_SUBSCRIPTION = "subscription";
    /**
     * viewConfiguration, paywall and products start null, and the getters return null until
     * something assigns them.
     */
    public static AdaptyUI.LocalizedViewConfiguration viewConfiguration;
    public static AdaptyPaywall paywall;
    public static List products;
    
    /**
     * Get onboarding final paywall type
     */
    public String getFinalOnboardingType() {
        return TYPE_FINAL_ONBOARDING;
    }

    public AdaptyUI.LocalizedViewConfiguration getViewConfiguration() {
        return viewConfiguration;
    }

    public AdaptyPaywall getPaywall() {
        return paywall;
    }

    public List getProducts() { return products; }
}
