/*
 * Estimates an ad's eCPM by reading non-public fields of Google Mobile Ads objects through
 * reflection. The path-based methods follow a fixed chain of field names from a ResponseInfo or a
 * full-screen ad to a component. They read that component's field d as a CPM and divide it by
 * 1000, and read its fields a and b as precision labels. The exhaustive method instead searches
 * the whole object graph for a USD marker. Every estimator returns null on failure, or when its
 * constructor flag turns it off.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * zeroEcpmFloor raises a zero result to 0.001, but only in the path-based methods.
 * fullScreenEnabled gates the interstitial and rewarded methods, and exhaustiveEnabled gates
 * estimateExhaustive. longFieldEnabled chooses how searchEcpm picks the value field.
 */
internal class AdOptions(
    private val logger: AdLogger,
    private val zeroEcpmFloor: Boolean,
    private val fullScreenEnabled: Boolean,
    private val exhaustiveEnabled: Boolean,
    private val longFieldEnabled: Boolean
) {

    /**
     * Recursively walks the object graph rooted at [responseInfo] and returns the CPM read
     * from the first object that declares a string field holding `"USD"`.
     */
    fun estimateExhaustive(responseInfo: ResponseInfo): EcpmResult? {
        if (!exhaustiveEnabled) return null
        logger.debug { "Using exhaustive calculation..." }
        // A fresh visited set for each call stops cycles in the object graph from recursing
        // forever.
        return searchEcpm(responseInfo, LinkedHashSet())
    }

    /**
     * Walks pathComponents one field at a time from responseInfo, then reads field ae of the last
     * object and that component's field d. Any reflection, cast or number-parse failure is caught
     * and logged, and the method returns null.
     */
    fun estimateByPath(responseInfo: ResponseInfo, pathComponents: List<String>): EcpmResult? {
        return try {
            var current: Any = responseInfo
            for (part in pathComponents) {
                current = getFieldValue(current, part)
            }
            val newComponent = getFieldValue(current, "ae")
            val cpm = getFieldValue(newComponent, "d")
            // The value is parsed from its text form, so any numeric field type works; for
            // example, a d of 2500 gives 2.5.
            var value = cpm.toString().toFloat() / 1000.0f
            // With zeroEcpmFloor set, a zero CPM becomes 0.001, so this method does not return
            // exactly zero.
            if (value == 0.0f && zeroEcpmFloor) value += 0.001f
            EcpmResult(value, parsePrecisionTypes(newComponent))
        } catch (e: Exception) {
            logger.debug { "Could not estimate ecpm. Error: ${e.message}" }
            null
        }
    }

    fun estimateStrategy1(responseInfo: ResponseInfo): EcpmResult? {
        logger.debug { "Using strategy 1..." }
        val pathComponents = listOf("zza", "zza", "h", "d")
        return estimateByPath(responseInfo, pathComponents)
    }

    fun estimateStrategy2(responseInfo: ResponseInfo): EcpmResult? {
        logger.debug { "Using strategy 2..." }
        // Differs from strategy 1 only in the last path field, e instead of d.
        val pathComponents = listOf("zza", "zza", "h", "e")
        return estimateByPath(responseInfo, pathComponents)
    }

    fun estimateInterstitial(interstitialAd: InterstitialAd): EcpmResult? {
        if (!fullScreenEnabled) return null
        logger.debug { "Using format calculation..." }
        val pathComponents = listOf("zzc", "zza", "a", "a", "i", "b", "a")
        // This path ends at a list, and its first element is used through estimateFromList.
        return estimateFromList(interstitialAd, pathComponents)
    }

    fun estimateRewarded(rewardedAd: RewardedAd): EcpmResult? {
        if (!fullScreenEnabled) return null
        logger.debug { "Using format calculation..." }
        val pathComponents = listOf("zzb", "zza", "b", "i", "b", "a")
        return estimateFromList(rewardedAd, pathComponents)
    }

    /**
     * Depth-first search over each declared field up the superclass chain. A String field equal to
     * USD ends the search at this object, and any other non-primitive field is searched
     * recursively. Map values and collection elements are searched after the fields.
     */
    private fun searchEcpm(obj: Any?, visited: LinkedHashSet<Any>): EcpmResult? {
        if (obj == null) return null
        // add returns false for an object already seen (compared by equals), which stops cycles
        // and repeat visits.
        if (!visited.add(obj)) return null

        var clazz: Class<*>? = obj::class.java
        while (clazz != null && clazz != Class::class.java) {
            for (field in clazz.declaredFields) {
                field.isAccessible = true
                if (field.type == String::class.java && field.get(obj) == "USD") {
                    // The value field is taken from the class in the chain that declared the USD
                    // field, which is not necessarily the runtime class.
                    val valueField =
                        if (longFieldEnabled) {
                            // Only accepted when the class declares exactly one primitive long field
                            clazz
                                .declaredFields
                                .singleOrNull { it.type == Long::class.javaPrimitiveType }
                        } else {
                            try { clazz.getDeclaredField("d") } catch (e: NoSuchFieldException) { null }
                        }
                    // Returning null here abandons only this object; the caller sees no result and
                    // keeps searching its remaining fields.
                    if (valueField == null) return null
                    valueField.isAccessible = true
                    val longValue = valueField.get(obj).toString().toFloat()
                    // No zero floor is applied on this path; for example, a long of 1500 gives
                    // 1.5.
                    return EcpmResult(longValue / 1000.0f, parsePrecisionTypes(obj))
                } else if (!field.type.isPrimitive) {
                    val nested = searchEcpm(field.get(obj), visited)
                    if (nested != null) return nested
                }
            }
            clazz = clazz.superclass
        }

        if (obj is Map<*, *>) {
            for ((_, mapValue) in obj) {
                val nested = mapValue?.let { searchEcpm(it, visited) }
                if (nested != null) return nested
            }
        } else if (obj is Collection<*>) {
            for (collectionValue in obj) {
                val nested = collectionValue?.let { searchEcpm(it, visited) }
                if (nested != null) return nested
            }
        }

        return null
    }

    /**
     * Works like estimateByPath, except that the path must end at an ArrayList whose first ad
     * object supplies ae and d. An empty list or a null first element throws, and the catch turns
     * that into null.
     */
    private fun estimateFromList(obj: Any, pathComponents: List<String>): EcpmResult? {
        return try {
            var current: Any = obj
            for (part in pathComponents) {
                current = getFieldValue(current, part)
            }
            val firstObject = (current as ArrayList<*>).first()!!
            val newComponent = getFieldValue(firstObject, "ae")
            val cpm = getFieldValue(newComponent, "d")
            var value = cpm.toString().toFloat() / 1000.0f
            if (value == 0.0f && zeroEcpmFloor)
                value += 0.001f

            EcpmResult(value, parsePrecisionTypes(newComponent))
        } catch (e: Exception) {
            logger.debug { "Could not estimate ecpm. Error: ${e.message}" }
            null
        }
    }

    companion object {
        /**
         * Looks up the field on the runtime class and, if it is absent there, on the direct
         * superclass only. Deeper ancestors are not searched, and a miss on the superclass throws
         * NoSuchFieldException.
         */
        private fun getFieldValue(obj: Any, fieldName: String): Any {
            val field =
                try {
                    obj::class.java.getDeclaredField(
                        fieldName
                    )
                } catch (e: NoSuchFieldException) {
                    obj::class.java.superclass.getDeclaredField(fieldName)
                }
            field.isAccessible = true
            return field.get(obj)
        }

        /**
         * Maps fields a and b to labels: 1 is estimated, 2 is provided, 3 is precise and anything
         * else is unknown, so a=3, b=1 gives [precise, estimated]. Any Throwable gives an empty
         * list rather than failing the estimate.
         */
        private fun parsePrecisionTypes(component: Any): List<String> {
            return try {
                val precisionFirst =
                    getFieldValue(
                        component,
                        "a"
                    ).toString().toInt().let {
                            when (it) {
                                1 -> "estimated"
                                2 -> "provided"
                                3 -> "precise"
                                else -> "unknown"
                            }
                        }
                val precisionSecond =
                    getFieldValue(
                        component,
                        "b"
                    ).toString().toInt().let {
                            when (it) {
                                1 -> "estimated"
                                2 -> "provided"
                                3 -> "precise"
                                else -> "unknown"
                            }
                        }
                listOf(precisionFirst, precisionSecond)
            } catch (e: Throwable) {
                emptyList()
            }
        }
    }
}
