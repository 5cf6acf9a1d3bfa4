// Stand-in for Google User Messaging Platform (UMP, not served on Maven Central): only the members
// that the bundled ad SDK's CMP provider (XMediatorGoogleUMPCMPProvider) calls. Consent lives in
// process (UmpStandIn): an info update marks consent REQUIRED until the form was answered; the
// "form" shows nothing and counts as answered (consent OBTAINED); a test may make updates fail.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/** The stand-in's consent state, one per process. */
object UmpStandIn {
    /** Whether an info update fails (no network) with this error. */
    @JvmStatic
    var updateError: FormError? = null

    internal val info = ConsentInformation()

    @JvmStatic
    fun reset() {
        updateError = null
        info.status = ConsentInformation.ConsentStatus.UNKNOWN
        info.answered = false
    }
}

/** Consent status and its update, as UMP keeps them for the app. */
class ConsentInformation internal constructor() {
    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    @Volatile
    internal var status: Int = ConsentStatus.UNKNOWN

    @Volatile
    internal var answered = false

    @Volatile
    internal var underAge = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) {
        val error = UmpStandIn.updateError
        Handler(Looper.getMainLooper()).post {
            if (error != null) {
                onFailure.onConsentInfoUpdateFailure(error)
            } else {
                underAge = params.isTagForUnderAgeOfConsent
                // Users under the age of consent are not asked (no personalised ads for them).
                status = when {
                    underAge -> ConsentStatus.NOT_REQUIRED
                    answered -> ConsentStatus.OBTAINED
                    else -> ConsentStatus.REQUIRED
                }
                onSuccess.onConsentInfoUpdateSuccess()
            }
        }
    }

    fun getConsentStatus(): Int = status

    fun canRequestAds(): Boolean = status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED
}

/** Parameters of a consent info update. */
class ConsentRequestParameters private constructor(val isTagForUnderAgeOfConsent: Boolean) {
    class Builder {
        private var underAge = false
        fun setTagForUnderAgeOfConsent(underAge: Boolean): Builder = apply { this.underAge = underAge }
        fun build(): ConsentRequestParameters = ConsentRequestParameters(underAge)
    }
}

/** An error of the consent flow. */
class FormError(val errorCode: Int, val message: String)

object ConsentForm {
    fun interface OnConsentFormDismissedListener {
        /** Null when the form closed without error. */
        fun onConsentFormDismissed(error: FormError?)
    }
}

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = UmpStandIn.info

    /** "Shows" the form when consent is REQUIRED: it is answered at once. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        val info = UmpStandIn.info
        Handler(Looper.getMainLooper()).post {
            if (info.status == ConsentInformation.ConsentStatus.REQUIRED) {
                info.answered = true
                info.status = ConsentInformation.ConsentStatus.OBTAINED
            }
            listener.onConsentFormDismissed(null)
        }
    }
}
