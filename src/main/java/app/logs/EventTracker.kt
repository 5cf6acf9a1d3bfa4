/*
 * Sends analytics events for paywalls, onboarding, app updates, ads and sessions to Firebase
 * Analytics, mirrored to IntegrationSDK, and to Singular through sendEvent or adRevenue. It keeps
 * no state of its own; the only persisted value is the last seen app version in the app_settings
 * preferences. Paywall loading goes through Adapty, whose asynchronous result is turned into a
 * Singular paywall-close event.
 */
package app.logs

import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.core.content.edit
import androidx.core.os.bundleOf

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.seconds
import com.elysium.elysiumsdk.IntegrationSDK
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import org.json.JSONObject

/**
 * Every Firebase event here is also passed, with the same bundle and name, to IntegrationSDK.logEvent.
 */
object EventTracker {
    fun trackPaywallView(
        paywallName: String,
        variationId: String,
        screenName: String,
        source: String,
        context: Context
    ) {
        // The Firebase bundle takes the paywall name and variation, but fixed values for screen
        // name and source, while the Singular properties below carry the caller's screenName and
        // source.
        val fbBundle = buildPaywallBundle(paywallName, variationId, "paywall", "onboarding_complete")
        logEvent(context, "paywall_view", fbBundle)

        val props = JSONObject().apply {
            put("sng_att_paywall_name", paywallName)
            put("sng_att_variation_id", variationId)
            put("sng_att_screen_name", screenName)
            put("sng_att_source", source)
        }
        sendEvent("sng_paywall_view", props)
    }

    fun trackPaywallCta(screenName: String, context: Context) {
        val props = JSONObject().apply {
            put("sng_att_screen_name", screenName)
        }
        logEvent(context, "paywall_CTA", bundleOf("sng_att_screen_name" to screenName))
    }

    /**
     * Requests the paywall in the device language code (for example en) with a 10 second load
     * timeout. The callback runs later and is handled by onPaywallResult, so this method returns
     * before anything is tracked.
     */
    fun fetchPaywall(placementId: String, context: Context) {
        Adapty.getPaywall(
            placementId = placementId,
            locale = Locale.getDefault().language,
            loadTimeout = 10.seconds
        ) { result ->
            onPaywallResult(result)
        }
    }

    private fun onPaywallResult(result: AdaptyResult<*>) {
        // On success, the loaded paywall's name and placement string are reported through
        // trackPaywallClose with a fixed source. On error, nothing is tracked and the error is
        // only logged.
        when (result) {
            is AdaptyResult.Success -> {
                val paywall = result.value as AdaptyPaywall
                trackPaywallClose(
                    paywallId = paywall.name,
                    placement = paywall.placement.toString(),
                    source = "adapty_soft_paywall"
                )
            }

            is AdaptyResult.Error -> {
                val error = result.error
                "Failed to load paywall".also {
                    Log.e(
                        "EventTracker",
                        it,
                        error
                    )
                }
            }
        }
    }

    fun trackOnboardingStep(
        screenName: String,
        step: Int,
        totalSteps: Int,
        source: String,
        context: Context
    ) {
        // The same four fields go to Singular as JSON and to Firebase as a Bundle. Step and total
        // stay integers in both, so step 2 of 5 is sent as 2 and 5.
        val singularProps = JSONObject().apply {
            put("sng_att_screen_name", screenName)
            put("sng_att_step", step)
            put("sng_att_total_steps", totalSteps)
            put("sng_att_source", source)
        }

        val fbBundle = Bundle().apply {
            putString("sng_att_screen_name", screenName)
            putInt("sng_att_step", step)
            putInt("sng_att_total_steps", totalSteps)
            putString("sng_att_source", source)
        }

        sendEvent("sng_onboarding_first_completed", singularProps)
        logEvent(context, "onboarding_step", fbBundle)
    }

    fun trackOnboardingCompleted(
        screenName: String,
        nextScreen: String,
        totalSteps: Int,
        status: String,
        context: Context
    ) {

        val singularProps = JSONObject().apply {
            put("sng_att_screen_name", screenName)
            put("sng_att_next_screen", nextScreen)
            put("sng_att_total_steps", totalSteps)
            put("sng_att_status", status)
        }

        val fbBundle = Bundle().apply {
            putString("sng_att_screen_name", screenName)
            putString("sng_att_next_screen", nextScreen)
            putInt("sng_att_total_steps", totalSteps)
            putString("sng_att_status", status)
        }

        sendEvent("sng_onboarding_last_completed", singularProps)
        logEvent(context, "onboarding_complete", fbBundle)
    }

    fun trackAppUpdate(context: Context) {
        val sharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

        val packageManager = context.packageManager
        val packageName = context.packageName
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val lastVersion = sharedPreferences.getString("last_version", null)

        // On the first run only the current version is stored, so no update event fires until a
        // later launch sees a different version.
        if (lastVersion == null) {
            sharedPreferences.edit {
                putString("last_version", versionName)
            }
            return
        }

        // Example: with 1.0 stored and 1.1 installed, the event carries previous_version 1.0,
        // new_version 1.1 and the current time in ms. It then stores 1.1, so the event fires once
        // per change, and a relaunch on the same version sends nothing.
        if (lastVersion != versionName) {
            val bundle = bundleOf(
                "previous_version" to lastVersion,
                "new_version" to versionName,
                "update_timestamp" to System.currentTimeMillis()
            )

            FirebaseAnalytics.getInstance(context).logEvent("app_update_event", bundle)
            IntegrationSDK.logEvent(bundle, "app_update_event")

            sharedPreferences.edit {
                putString("last_version", versionName)
            }

            Log.d(
                    "FireEventAnalytics",
                                            "Evento app_update enviado: $lastVersion -> $versionName"
            )
        }
    }

    /**
     * Goes only to Firebase and IntegrationSDK; ad revenue is reported to Singular separately
     * through trackAdRevenue.
     */
    fun trackAdImpression(context: Context, unitId: String, adFormat: String, placement: String) {
        val bundle = Bundle().apply {
            putString("ad_unit_id", unitId)
            putString("ad_format", adFormat)
            putString("placement", placement)
        }

        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", bundle)
        IntegrationSDK.logEvent(bundle, "ad_impression")

        Log.d("EventFirebase", "ad_impression")
    }

    fun trackAdImpressionFailed(adType: String, error: String, activity: Context) {
        val bundle = Bundle().apply {
            putString("ad_type", adType)
            putString("fail_reason", error)

        }
        FirebaseAnalytics.getInstance(activity).logEvent("ad_impression_failed", bundle)
        IntegrationSDK.logEvent(bundle, "ad_impression_failed")
        Log.d("EventFirebase", "ad_impression_failed")

    }

    fun trackAdRevenue(source: String?, currency: String, valueUSD: Double) {
        // source may be null and is passed through as is. The value is sent in whatever currency
        // is named, with no conversion here.
        val sdkEvent = SingularAdData(source, currency, valueUSD)

        Singular.adRevenue(sdkEvent)

        Log.d("Singular", "Ad Revenue reportado: $valueUSD $currency via $source")
    }

    fun trackImpression(
        impressionData: ImpressionData,
        adFormat: String
    ) {
        // eCPM is per thousand impressions
        val revenue = impressionData.ecpm / 1000.0
        trackAdRevenue("XMediator", "USD", revenue)
    }

    // Función para capturar la sesión
    fun trackSession(screenName: String) {
        // The device model and OS release are read at call time, and the event goes only to
        // Singular.
        val properties = JSONObject().apply {
            put("sng_att_screen_name", screenName)
            put("sng_att_app_version", "12.9.0")
            put("sng_att_device_model", android.os.Build.MODEL)
            put("sng_att_os_version", android.os.Build.VERSION.RELEASE)
        }

        sendEvent("SESSION", properties)
    }

    fun trackPaywallClose(paywallId: String, placement: String, source: String) {
        val properties = JSONObject().apply {
            put("sng_att_paywall_id", paywallId)
            put("sng_att_placement", placement)
            put("sng_att_source", source)
        }
        sendEvent("sng_paywall_on_close", properties)
    }

    fun sendEvent(eventName: String, properties: JSONObject) {
        // Any exception from Singular is caught and logged, so a failed analytics call never
        // reaches the caller.
        try {
            Singular.eventJSON(eventName, properties)
        } catch (e: Exception) {
            Log.e(
                "SingularEventTracker",
                "\u274c Error sending event '$eventName': ${e.message}",
                e
            )
        }
    }

    private fun buildPaywallBundle(
        paywallName: String?,
        variationId: String?,
        screenName: String?,
        source: String?
    ): Bundle {
        // Null arguments are stored as null entries under their keys rather than being left out.
        return bundleOf(
            "paywall_name" to paywallName,
            "variation_id" to variationId,
            "screen_name" to screenName,
            "source" to source
        )
    }

    /**
     * Firebase takes the name first and IntegrationSDK takes the bundle first; both receive the
     * same Bundle reference.
     */
    fun logEvent(context: Context, name: String, params: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
        IntegrationSDK.logEvent(params, name)
    }

}
