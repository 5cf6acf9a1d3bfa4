/*
 * Collects app and device details and turns them into a prefilled feedback email. Language codes
 * from app preferences or the system locale are resolved to display names through the fixed
 * languages table. sendFeedbackEmail joins the version, device, screen and language helpers into
 * the message body before launching a chooser. getAppLanguage and sendFeedbackEmail are Activity
 * extensions and so need an Activity receiver.
 */
package app.logs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.base.architecture.io.R
import com.base.architecture.io.anchors.model_classes.Language
import com.base.architecture.io.manager.PreferencesStore

object RemoteConfigRepository {

    /**
     * Lookup table for getLanguageName, searched by code in list order; stored preference codes
     * and system locale codes are compared against these code values.
     */
    val languages: ArrayList<Language> = arrayListOf(
            Language("English", null, "en", R.drawable.flg_uk),
            Language("Arabic", "العربية", "ar", R.drawable.flg_arabic),
            Language("Danish", "dansk", "da", R.drawable.flg_danish),
            Language("Dutch", "nederlands", "nl", R.drawable.flg_dutch),
            Language("French", "français", "fr", R.drawable.flg_french),
            Language("German", "Deutsch", "de", R.drawable.flg_german),
            Language("Hindi", "हिन्दी", "hi", R.drawable.flg_india),
            Language("Indonesian", "Bahasa Indonesia", "in", R.drawable.flg_indoneshia),
            Language("Italian", "italiano", "it", R.drawable.flg_italian),
            Language("Japanese", "日本語", "ja", R.drawable.flg_japanise),
            Language("Korean", "한국어", "ko", R.drawable.flg_korea),

            Language("Malay", "Bahasa Melayu", "ms", R.drawable.flg_malay),
            Language("Persian", "فارسی", "fa", R.drawable.flg_persian),
            Language("Portuguese", "Português", "pt", R.drawable.flg_poland),
            Language("Russian", "русский язык", "ru", R.drawable.flg_russian),
            Language("Spanish", "español", "es", R.drawable.flg_spanish),
            Language("Thai", "ไทย", "th", R.drawable.flg_thai),
            Language("Turkish", "Türkçe", "tr", R.drawable.flg_turkish),
            Language("Vietnamese", "Tiếng Việt", "vi", R.drawable.flg_vetnamese),
            Language("Chinese", "中文", "zh", R.drawable.flg_chaina),
            Language("Greek", "Ελληνικά", "el", R.drawable.flg_greek),
            Language("Norwegian", "norsk", "no", R.drawable.flg_norwegian),
            Language("Czech", "čeština", "cs", R.drawable.flg_czech)
        )

    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Reads the stored language code through a PreferencesStore built on this Activity; a code
     * absent from the table yields N/A.
     */
    fun Activity.getAppLanguage(): String {
        return getLanguageName( PreferencesStore(this).getSelectedLanguage())
    }

    /**
     * Joins the version name and code, e.g. name 1.2 and code 12 give "1.2(vc 12)"; if the app's
     * own package can't be found the result is N/A.
     */
    fun getAppVersion(context: Context): String {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName + "(vc " + pInfo.versionCode + ")"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "N/A"
        }
    }

    /**
     * Reads the system-wide configuration, not the app's, so it reports the device locale even
     * when the app language differs. Only the first locale counts; with no locales, or on any
     * exception, the lookup runs on N/A, which is not in the table and so also yields N/A.
     */
    fun getDeviceLanguage(): String {

        try {
            val locale = Resources.getSystem().configuration.locales
            var language: String? = null
            if (Resources.getSystem().getConfiguration().getLocales().size() > 0) {
                language = locale.get(0).getLanguage();
            }
            return getLanguageName(language?:"N/A")
        } catch (ignored: Exception) {

        }
        return getLanguageName("N/A")
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getDeviceName(): String {
        return Build.DEVICE
    }

    // Returns "N/A" when the code is not in the list
    fun getLanguageName(code: String): String {
        // The first match wins, and a matched entry whose name is null gives English.
        for (item in languages) {
            if (item.code == code) {
                return item.name?:"English"
            }
        }
        return "N/A"
    }

    fun getScreenSize(context: Context): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // Reports the display in pixels as width x height, e.g. "1080 x 2340".
        return metrics.widthPixels.toString() + " x " + metrics.heightPixels
    }

    fun Activity.sendFeedbackEmail() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        val rec = arrayOf("feedback@mail.example")
        val msg = "App version ${getAppVersion(this)}\n" +
                "Device Name ${getDeviceName()}\n" +
                "Device Model ${getDeviceModel()}\n" +
                "Android Version ${getOsVersion()}\n" +
                "Screen Size ${getScreenSize(this)}\n" +
                "Device Language ${getDeviceLanguage()}\n" +
                "App Language ${getAppLanguage()}\n" +
                "${resources.getString(R.string.write_here)} ...\n"
        // EXTRA_EMAIL takes an array of recipients even for a single address.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, rec)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "${resources.getString(R.string.app_name)} Feedback")
        emailIntent.putExtra(Intent.EXTRA_TEXT, msg)
        emailIntent.setType("text/html")
        // Setting the package limits the send to that one app's activities, so the chooser offers
        // no other mail clients.
        emailIntent.setPackage("com.google.android.gm")
        startActivity(Intent.createChooser(emailIntent, "Send mail"))
    }
}
