/*
 * Holds helpers that need no state of their own. One checks for right-to-left layout using the
 * consent manager's selected language, and one maps a requested sample size to a capped value by
 * download level. Two turn a string-resource XML asset into a key-to-text map, and two install
 * Play Feature Delivery modules before running a callback. The XML loaders catch exceptions, log
 * them and return whatever was parsed so far. Each installer runs its callback at once when the
 * module is already installed. Otherwise it starts an install and runs the callback from a status
 * listener that removes itself once the session reaches a status in the INSTALLED..CANCELED range.
 */
package app.symptoms2

import app.ads.ConsentHelper.getConsentManager
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionStatus
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import app.logs.doNothing
import app.logs.logMessage
import app.logs.logTagged
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * True only for the codes "ar" and "fa"; any other selected language, including other
 * right-to-left ones, gives false.
 */
fun Context.isRtl() = getConsentManager(this)
    .selectedLanguage in listOf("ar", "fa")

object DynamicFeatureUtils {

// Java-callable form that delegates to the Context extension above, so both give the same answer.
@JvmStatic
fun isRtl(context: Context) = context.isRtl()

/**
 * A null map or an absent key both give "".
 */
@JvmStatic
fun getStringOrEmpty(key: String, map: Map<String, String?>?): String {
    // A key that is present but mapped to null also gives "", because the elvis covers every null
    // coming from the lookup.
    return map?.get(key) ?: ""
}

// Maps a request to a value from 1 to 7, with lower download levels allowing fewer distinct
// results. Below level 4 only 1, 4 or 7 come out; at levels 4 and 5 the results are 1, 2, 4, 6 or
// 7; from level 6 up, requests 1 to 6 pass through unchanged. Anything unmatched, including 0 or
// negative requests, gives 7.
@JvmStatic
fun calculateSampleSize(
    downloadLevel: Int,
    requestedSampleSize: Int
): Int {
    return if (downloadLevel < 4) {
        when (requestedSampleSize) {
            1 -> 1
            // At levels below 4 a request of 2 jumps to 4, and 3 already falls to 7; for example,
            // level 3 with request 3 returns 7.
            2 -> 4
            else -> 7
        }
    } else if (downloadLevel < 6) {
        when (requestedSampleSize) {
            1 -> 1
            2 -> 2
            // For example, level 5 with request 3 returns 4, while request 5 reaches the else
            // branch and returns 7.
            3 -> 4
            4 -> 6
            else -> 7
        }
    } else {
        when (requestedSampleSize) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            else -> 7
        }
    }
}

// Reads assets/strings-<langCode>.xml with a pull parser and keeps the text of each <string>
// element under its name attribute. A missing asset or malformed XML is caught and logged, and the
// entries read before the failure are returned, possibly none.
@JvmStatic
fun loadStrings(context: Context, langCode: String): Map<String, String?> {
    val map = mutableMapOf<String, String?>()
    var inputStream: InputStream? = null
    try {
        inputStream = context.assets.open("strings-$langCode.xml")
        val xmlPullParserFactory = XmlPullParserFactory.newInstance()
        val xmlPullParser = xmlPullParserFactory.newPullParser()
        xmlPullParser.setInput(inputStream, null)

        var eventType = xmlPullParser.eventType
        var currentKey: String? = null

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (xmlPullParser.name == "string") {
                        // A <string> element without a name attribute gives a null key, so its
                        // text is skipped.
                        currentKey = xmlPullParser.getAttributeValue(null, "name")
                    }
                }
                XmlPullParser.TEXT -> {
                    currentKey?.let {
                        // Each TEXT event replaces the stored value, so when a <string> holds
                        // nested tags only the text after the last of them is kept. An empty
                        // element raises no TEXT event, which leaves its key absent, so
                        // getStringOrEmpty returns "" for it.
                        map[it] = xmlPullParser.text
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (xmlPullParser.name == "string") {
                        // Clearing the key stops whitespace between elements from being stored
                        // under the previous element's name.
                        currentKey = null
                    }
                }
            }
            eventType = xmlPullParser.next()
        }
    } catch (e: Exception) {
        logMessage(e.toString(), 65)
        e.printStackTrace()
    } finally {
        // Closing is wrapped so that an error while closing cannot replace the map being returned.
        runCatching { inputStream?.close() }
    }
    return map
}

// Same parse as loadStrings, but reading the asset named strings2-<langCode>.xml into a separate
// map.
@JvmStatic
fun loadStrings2(context: Context, langCode: String): Map<String, String?> {
    val map = mutableMapOf<String, String?>()
    var inputStream: InputStream? = null
    try {
        inputStream = context.assets.open("strings2-$langCode.xml")
        val xmlPullParserFactory = XmlPullParserFactory.newInstance()
        val xmlPullParser = xmlPullParserFactory.newPullParser()
        xmlPullParser.setInput(inputStream, null)

        var eventType = xmlPullParser.eventType
        var currentKey: String? = null

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (xmlPullParser.name == "string") {
                        currentKey = xmlPullParser.getAttributeValue(null, "name")
                    }
                }
                XmlPullParser.TEXT -> {
                    currentKey?.let {
                        map[it] = xmlPullParser.text
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (xmlPullParser.name == "string") {
                        currentKey = null
                    }
                }
            }
            eventType = xmlPullParser.next()
        }
    } catch (e: Exception) {
        logMessage(e.toString(), 65)
        e.printStackTrace()
    } finally {
        runCatching { inputStream?.close() }
    }
    return map
}

// Runs [function] once the module "chatdynamicfeature" is available. If the manager already lists
// it as installed, the callback runs at once on the calling thread; otherwise an install starts
// and the callback runs later from the state listener.
@Suppress("KotlinConstantConditions")
@JvmStatic
fun installChatModule(context: Context, function: () -> Unit) {
    val request = SplitInstallRequest.newBuilder().addModule("chatdynamicfeature").build()
    val manager = SplitInstallManagerFactory.create(context)
    val installedModules = manager.installedModules

    if (!installedModules.contains("chatdynamicfeature")) {
        // The task yields a session id on success, but both outcomes are only logged; the callback
        // is driven by the listener instead.
        val task: Task<Int> = manager.startInstall(request)

        val failureListener = task.addOnFailureListener { exception ->
            logTagged("DYNAMIC_DELIVERY", "Failure ${exception.message}")
        }

        // addOnFailureListener returns the same task, so this success listener is attached to the
        // install task too.
        failureListener.addOnSuccessListener { id ->
            logTagged("DYNAMIC_DELIVERY", "Success $id")
        }

        // For this module only INSTALLED runs [function]. DOWNLOADED falls through with no action,
        // as in installArticlesModule.
        lateinit var listener: SplitInstallStateUpdatedListener
        // The listener is declared lateinit first so that its own lambda can pass itself to
        // unregisterListener.
        listener = SplitInstallStateUpdatedListener { state ->
            // Branches on the session status code.
            when (state.status()) {
                SplitInstallSessionStatus.UNKNOWN -> {
                    doNothing()
                }

                SplitInstallSessionStatus.PENDING -> {
                    doNothing()
                }

                SplitInstallSessionStatus.DOWNLOADING -> {
                    // For DOWNLOADING both calls run in this order before the listener returns.
                    state.bytesDownloaded()
                    state.totalBytesToDownload()
                }

                SplitInstallSessionStatus.INSTALLING -> {
                    doNothing()
                }

                SplitInstallSessionStatus.INSTALLED -> {
                    function()
                }

                SplitInstallSessionStatus.FAILED -> {
                    doNothing()
                }

                SplitInstallSessionStatus.CANCELED -> {
                    doNothing()
                }

                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    doNothing()
                }

                SplitInstallSessionStatus.CANCELING -> {
                    doNothing()
                }

            }
            // Status codes are compared as integers, so every status from INSTALLED through
            // CANCELED removes the listener. Earlier ones, such as PENDING or DOWNLOADING, keep it
            // registered for further updates.
            if (state.status() in SplitInstallSessionStatus.INSTALLED..SplitInstallSessionStatus.CANCELED) {
                manager.unregisterListener(listener)
            }
        }
        manager.registerListener(listener)
    } else {
        // When the module is already installed, no install is started and no listener is set up.
        function()
    }
}

// Same flow as installChatModule, but for the module "articles_module"; this listener also lists
// DOWNLOADED as its own branch.
@Suppress("KotlinConstantConditions")
@JvmStatic
fun installArticlesModule(context: Context, function: () -> Unit) {
    val request = SplitInstallRequest.newBuilder().addModule("articles_module").build()
    val manager = SplitInstallManagerFactory.create(context)
    val installedModules = manager.installedModules

    if (!installedModules.contains("articles_module")) {
        val task: Task<Int> = manager.startInstall(request)

        val failureListener = task.addOnFailureListener { exception ->
            logTagged("DYNAMIC_DELIVERY", "Failure ${exception.message}")
        }

        failureListener.addOnSuccessListener { id ->
            logTagged("DYNAMIC_DELIVERY", "Success $id")
        }

        lateinit var listener: SplitInstallStateUpdatedListener
        listener = SplitInstallStateUpdatedListener { state ->
            // Branches on the session status code.
            when (state.status()) {
                SplitInstallSessionStatus.UNKNOWN -> {
                    doNothing()
                }

                SplitInstallSessionStatus.PENDING -> {
                    doNothing()
                }

                SplitInstallSessionStatus.DOWNLOADING -> {
                    state.bytesDownloaded()
                    state.totalBytesToDownload()
                }

                // DOWNLOADED takes no action here; only INSTALLED runs [function].
                SplitInstallSessionStatus.DOWNLOADED -> {
                    doNothing()
                }

                SplitInstallSessionStatus.INSTALLING -> {
                    doNothing()
                }

                SplitInstallSessionStatus.INSTALLED -> {
                    function()
                }

                SplitInstallSessionStatus.FAILED -> {
                    doNothing()
                }

                SplitInstallSessionStatus.CANCELED -> {
                    doNothing()
                }

                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    doNothing()
                }

                SplitInstallSessionStatus.CANCELING -> {
                    doNothing()
                }

            }
            // Uses the same integer range check as the chat installer, so INSTALLED, FAILED and
            // CANCELED each end the listening.
            if (state.status() in SplitInstallSessionStatus.INSTALLED..SplitInstallSessionStatus.CANCELED) {
                manager.unregisterListener(listener)
            }
        }
        manager.registerListener(listener)
    } else {
        function()
    }
}
}
