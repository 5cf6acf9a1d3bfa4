package language

import java.util.Locale

/** The device's current language code (e.g. "en"), read on every call. */
class DeviceLanguageProvider {
    fun getLanguage(): String = Locale.getDefault().language
}
