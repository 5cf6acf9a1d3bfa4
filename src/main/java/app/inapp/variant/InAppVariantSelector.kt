/*
 * Picks the variant id an in-app message should show by walking platform keys in a fixed
 * preference order and reading the current language from the first platform map the message has,
 * falling back to its "default" entry.
 */
package app.inapp.variant

import com.onesignal.inAppMessages.internal.InAppMessage
import language.LanguageContext

object InAppVariantSelector {
    private val PREFERRED_VARIANT_ORDER = listOf("android", "app", "all")

    fun variantIdForMessage(
        message: InAppMessage,
        languageContext: LanguageContext,
    ): String? {
        val language = languageContext.language
        // The loop stops at the first platform key present, so if neither the language nor
        // "default" exists there it returns null without trying later keys.
        for (variantKey in PREFERRED_VARIANT_ORDER) {
            if (message.variants.containsKey(variantKey)) {
                val variantsForPlatform = message.variants[variantKey]!!
                val resolvedLanguage =
                    if (variantsForPlatform.containsKey(language)) {
                        language
                    } else {
                        "default"
                    }
                return variantsForPlatform[resolvedLanguage]
            }
        }
        return null
    }
}
