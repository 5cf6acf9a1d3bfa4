/*
 * Pulls a promo_code query parameter out of a deep link intent. The code is saved, with the
 * current time, in private SharedPreferences, then reported as an "influencer_referral" event
 * through EventTracker. Saving runs before tracking, and each step catches and logs its own
 * exceptions, so a failed save still lets tracking run. Every outcome is logged under the
 * SingularDeepLink tag.
 */
package app.logs;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

/**
 * Singular Deep Link Handler for Influencer Promo Codes
 * 
 * Receives promo codes from the promo_code query parameter of Singular Links.
 */
public final class SingularDeepLinkHandler {
    public static final SingularDeepLinkHandler INSTANCE = new SingularDeepLinkHandler();

    private static final String TAG = "SingularDeepLink";
    private static final String PREFS_NAME = "singular_deeplink_prefs";
    private static final String KEY_PROMO_CODE = "influencer_promo_code";
    private static final String KEY_TIMESTAMP = "influencer_promo_code_timestamp";
    
    /**
     * Handle Singular Link deep link intent
     * 
     * @param activity Activity used to store the promo code, may be null
     * @param intent Intent with deep link data
     */
    public void handleDeepLink(FragmentActivity activity, Intent intent) {
        // A null intent returns here, so the try block below never runs with a null intent.
        if (intent == null) {
            Log.d(TAG, "Intent is null, skipping deep link handling");
            return;
        }

        // Any exception thrown while logging or reading the URI is caught and logged, so it never
        // reaches the caller.
        try {
            Log.d(TAG, "==================================================");
            Log.d(TAG, "Processing Singular Link intent");
            Log.d(TAG, "Intent action: " + intent.getAction());
            Log.d(TAG, "Intent data: " + intent.getData());
            
            // Get URI from intent
            Uri uri = intent.getData();
            
            // An intent without a data URI is only logged; nothing is stored or tracked.
            if (uri != null) {
                Log.d(TAG, "Deep link URI: " + uri);
                Log.d(TAG, "URI host: " + uri.getHost());
                Log.d(TAG, "URI path: " + uri.getPath());
                Log.d(TAG, "URI query: " + uri.getQuery());
                
                // Extract promo_code parameter
                String promoCode = uri.getQueryParameter("promo_code");
                
                // An empty value counts as missing: "?promo_code=" gives "" and is skipped, while
                // "?promo_code=ABC" gives "ABC" and is processed. getQueryParameter returns the
                // decoded first value when the key repeats.
                if (promoCode != null && !promoCode.isEmpty()) {
                    Log.d(TAG, "📍 Promo Code found in URI: " + promoCode);
                    
                    // Store promo code
                    INSTANCE.storePromoCode(activity, promoCode);
                    
                    // Track event to Singular
                    INSTANCE.trackReferral(promoCode, uri);
                    
                    Log.d(TAG, "✅ Promo code processed successfully");
                } else {
                    Log.d(TAG, "\u26a0\ufe0f No promo code found in URI query parameters");
                }
            } else {
                Log.d(TAG, "\u26a0\ufe0f No deep link data in intent");
            }
            
            Log.d(TAG, "==================================================");
            
        } catch (Exception e) {
            Log.e(TAG, "Error handling Singular Link: " + e.getMessage(), e);
        }
    }
    
    /**
     * Store promo code in SharedPreferences
     */
    public void storePromoCode(FragmentActivity activity, String promoCode) {
        try {
            // With a null activity, prefs stays null and nothing is written, yet the "stored" log
            // line below still prints.
            SharedPreferences prefs = null;
            if (activity != null) {
                prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }

            if (prefs != null){
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor.putString(KEY_PROMO_CODE, promoCode);
                    // The fixed keys mean a new code and its timestamp overwrite any earlier pair.
                    editor.putLong(KEY_TIMESTAMP, System.currentTimeMillis());
                    // apply() commits asynchronously and returns before the disk write finishes.
                    editor.apply();
                }
            }

            Log.d(TAG, "💾 Promo code stored: " + promoCode);
        } catch (Exception e) {
            Log.e(TAG, "Error storing promo code: " + e.getMessage(), e);
        }
    }
    
    /**
     * Track influencer referral to Singular
     */
    public void trackReferral(String promoCode, Uri uri) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("promo_code", promoCode);
            properties.put("source", "singular_link");
            // A null uri throws here, and the exception is caught below, so no event is sent.
            properties.put("deeplink_url", uri.toString());
            // This timestamp is taken separately from the stored one, so the two can differ
            // slightly.
            properties.put("timestamp", System.currentTimeMillis());
            
            EventTracker.INSTANCE.sendEvent("influencer_referral", properties);
            
            Log.d(TAG, "📊 Influencer referral event tracked to Singular");
        } catch (Exception e) {
            Log.e(TAG, "Error tracking influencer referral: " + e.getMessage(), e);
        }
    }
    
}
