package app.suggest

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

// A named rule parsed from the settings JSON: comma-separated keywords ("k") and a value ("v").
class SuggestedEventRule private constructor(
    private val name: String, private val keywords: List<String>, private val event: String
) {

    companion object registry {
        fun parseRules(rulesJson: JSONObject) {
            val iterator = rulesJson.keys()
            while (iterator.hasNext()) {
                val ruleKey = iterator.next()
                val ruleJson = rulesJson.optJSONObject(ruleKey) ?: continue
                val keywordString = ruleJson.optString("k")
                val eventName = ruleJson.optString("v")
                if (keywordString.isEmpty()) {
                    continue
                }
                val rule = SuggestedEventRule(
                    ruleKey, keywordString.split(","), eventName
                )
                getAllRules()!!.add(rule)
            }
        }

        fun getRuleNames():MutableSet<String?>{
            val ruleNames = HashSet<String?>()
            for (rule in getAllRules()!!) {
                ruleNames.add(rule.getName())
            }
            return ruleNames
        }


        fun getRules(): Set<SuggestedEventRule> {
            return HashSet(getAllRules()!!)
        }


        fun loadRules(rulesFromServer: String) {
            try {
                getAllRules()!!.clear()
                val rulesJson = JSONObject(rulesFromServer)
                parseRules(rulesJson)
            } catch (e: JSONException) {
            }
        }

        private val allRules: MutableSet<SuggestedEventRule> = CopyOnWriteArraySet<SuggestedEventRule>()

        private fun getAllRules(): MutableSet<SuggestedEventRule>? {
            if (CrashShieldHandler.isObjectCrashing(SuggestedEventRule::class.java)) {
                return null
            }
            try {
                return allRules
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, SuggestedEventRule::class.java)
                return null
            }
        }
    }

    fun getName(): String? {
        return if (CrashShieldHandler.isObjectCrashing(this)) {
            null
        } else try {
            name
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            null
        }
    }

    fun getKeywords(): List<String>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            return ArrayList<String>(keywords)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
        return null
    }

    fun getEvent(): String? {
        return if (CrashShieldHandler.isObjectCrashing(this)) {
            null
        } else try {
            event
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
            null
        }
    }



}
