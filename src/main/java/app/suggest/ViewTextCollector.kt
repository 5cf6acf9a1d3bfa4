package app.suggest

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

// Collects lower-cased texts and identifiers of views and matches them against keywords and rules.
object ViewTextCollector {
    @JvmStatic
    fun collectChildTexts(view: View): List<String>? {
        if (CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val childTexts: MutableList<String> = ArrayList()
            val nextChild = r2.f.j(view)
            if (nextChild != null) {
                for (child in r2.f.b(nextChild)) {
                    val isNotLeaf = child !== view
                    if (isNotLeaf) {
                        childTexts.addAll(
                            collectTexts(
                                child
                            )!!
                        )
                    }
                }
            }
            return childTexts
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ViewTextCollector::class.java)
        }
        return null
    }

    @JvmStatic
    fun matchesRule(text: String, rule: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) {
            return false
        }
        try {
            val pattern = Regex(rule)
            return pattern.matches(text)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ViewTextCollector::class.java)
        }
        return false
    }

    @JvmStatic
    fun collectViewTexts(view: View): List<String>? {
        if (CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val collectedTexts: MutableList<String> = ArrayList()
            collectedTexts.add(r2.f.i(view))
            val tag = view.tag
            if (tag != null) {
                collectedTexts.add(tag.toString())
            }
            val description = view.contentDescription
            if (description != null) {
                collectedTexts.add(description.toString())
            }
            try {
                if (view.id != -1) {
                    val resName = view.resources.getResourceName(view.id)
                    val regEx = Regex("/")
                    val tokens = regEx.split(resName, 0).toTypedArray()
                    if (tokens.size == 2) {
                        collectedTexts.add(tokens[1])
                    }
                }
            } catch (ignored: Resources.NotFoundException) {
            }
            val texts: MutableList<String> = ArrayList()
            for (text in collectedTexts) {
                if (text.isNotEmpty() && text.length <= 100) {
                    val textInLowerCase = text.lowercase(Locale.getDefault())
                    texts.add(textInLowerCase)
                }
            }
            return texts
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ViewTextCollector::class.java)
        }
        return null
    }

    @JvmStatic
    fun matchAny(indicators: List<String>, keys: List<String>): Boolean {
        if (CrashShieldHandler.isObjectCrashing(ViewTextCollector::class.java)) {
            return false
        }
        try {
            for (text in indicators) {
                if (containsAny(text, keys)) {
                    return true
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ViewTextCollector::class.java)
        }
        return false
    }

    fun collectTexts(view: View): List<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val texts = ArrayList<String>()
            if (view is EditText) {
                // Do not collect from input views
                return texts
            }
            if (view is TextView) {
                val text = view.text.toString()
                if (text.isEmpty()) {
                    return texts
                }
                // Ignore large texts
                if (text.length >= 100) {
                    return texts
                }
                val textInLowerCase = text.lowercase(Locale.getDefault())
                texts.add(textInLowerCase)
                return texts
            }
            for (child in r2.f.b(view)) {
                texts.addAll(
                    collectTexts(child)!!
                )
            }
            return texts
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
        return null
    }

    fun containsAny(str: String, keywords: List<String>): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        try {
            for (keyword in keywords) {
                if (str.contains(keyword)) {
                    return true
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
        return false
    }
}
