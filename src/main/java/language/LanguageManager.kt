/*
 * Exposes a language setting stored in the properties model and falls back to the device language
 * when no value is stored.
 */
package language

import com.onesignal.user.internal.properties.PropertiesModelStore
import language.LanguageContext

class LanguageManager(private val _propertiesModelStore: PropertiesModelStore) : LanguageContext {

    override var language: String
    get() = _propertiesModelStore.model.language ?: deviceLanguageProvider.getLanguage()
    set(value) {
        _propertiesModelStore.model.language = value
    }

    /**
     * The getter uses this provider only when the stored language is null.
     */
    private var deviceLanguageProvider: DeviceLanguageProvider = DeviceLanguageProvider()

}
