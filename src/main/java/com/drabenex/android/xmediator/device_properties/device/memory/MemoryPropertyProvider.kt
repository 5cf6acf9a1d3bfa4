/*
 * Reports system memory from ActivityManager and, at higher levels, the app's own heap and
 * per-category memory stats. System figures are cached in one reused MemoryInfo, which is
 * refreshed at most every three seconds; initialize obtains the ActivityManager and fills it once.
 * Output grows by the resolved level's ordinal: system figures always, runtime heap figures from
 * ordinal 2, and Debug stats from ordinal 3. UNSET resolves to LOW.
 */
package com.drabenex.android.xmediator.device_properties.device.memory

import android.app.ActivityManager
import android.app.Application
import android.content.Context.ACTIVITY_SERVICE
import android.os.Debug
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.*
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertyKeys.keyOf
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel

internal class MemoryPropertyProvider: DevicePropertiesProvider {
    private var activityManager: ActivityManager? = null
    /**
     * Zero makes the first getProperties call refresh, even though initialize has already filled
     * memoryInfo.
     */
    private var lastRefreshTime = 0L
    override val defaultLevel = InfoLevel.LOW
    private val refreshIntervalMs = 3 * 1000L
    /**
     * Filled in place by getMemoryInfo; without a manager its fields stay zero, and the free
     * percentage becomes 0.0/0, which is NaN and converts to 0.
     */
    private var memoryInfo = ActivityManager.MemoryInfo()

    @Suppress("DEPRECATION")
    override fun getProperties(infoLevel: InfoLevel): Map<String, Any> {
        // System memory info is refreshed at most once per interval
        if (System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
            lastRefreshTime = System.currentTimeMillis()
            activityManager?.getMemoryInfo(memoryInfo)
        }
        val memInfo: ActivityManager.MemoryInfo = memoryInfo ?: return mapOf()
        return with(if (infoLevel == InfoLevel.UNSET) defaultLevel else infoLevel) {
            mapOf(
                    keyOf(MEMORY_TOTAL) to memInfo.totalMem/(1024L*1024L),
                    keyOf(MEMORY_FREE) to memInfo.availMem/(1024L*1024L),
                    keyOf(MEMORY_FREE_PERCENTAGE) to (memInfo.availMem.toDouble() / memInfo.totalMem * 100).toInt(),
                    keyOf(MEMORY_THRESHOLD) to memInfo.threshold / 1048576L
            ) + (
                    if(ordinal < 2) mapOf()
                    else {
                        val runtime = Runtime.getRuntime()
                        // Heap currently allocated minus the free part of it, which is the memory
                        // actually in use.
                        val usage = runtime.totalMemory() - runtime.freeMemory()
                        // Measured against the maximum heap: with a 256 MiB max and 64 MiB in use,
                        // (256 − 64) / 256 × 100 gives 75.
                        val availablePercentage = (100 * ((runtime.maxMemory()
                                .toDouble() - usage) / runtime.maxMemory())).toInt()
                        mapOf(
                                keyOf(MEMORY_APP_USAGE) to usage/(1024L*1024L),
                                keyOf(MEMORY_APP_FREE_PERCENTAGE) to availablePercentage,
                                keyOf(MEMORY_APP_MAX) to runtime.maxMemory()/(1024L*1024L)
                        )
                    }
                    ) + (
                    if(ordinal < 3) mapOf()
                    else {
                        val info = Debug.MemoryInfo()
                        Debug.getMemoryInfo(info)
                        // Only stats with a mapped key survive, and kB values are divided by 1024
                        // to give MiB. Because this map is added last, the total-pss value
                        // replaces the runtime usage stored under the same key at ordinal 3 and
                        // above.
                        info.memoryStats.filter { mapMemoryStatKey(it).isNotEmpty() }.mapValues { it.value.toLong()/1024L }
                                .mapKeys { mapMemoryStatKey(it) }
                    }
                    )
        }
    }

    override fun initialize(application: Application) {
        // The cast assumes the service exists; the first fill gives the cache data before any
        // read.
        activityManager = application.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager?.getMemoryInfo(memoryInfo)
    }


    companion object {
        /**
         * An unrecognised stat maps to an empty string, which the filter in getProperties uses to
         * drop it.
         */
        fun mapMemoryStatKey(it: Map.Entry<*, *>) =
                when (it.key){
                    "summary.java-heap"     -> keyOf(MEMORY_HEAP_JAVA_USAGE)
                    "summary.total-pss"     -> keyOf(MEMORY_APP_USAGE)
                    "summary.private-other" -> keyOf(MEMORY_HEAP_OTHER_USAGE)
                    "summary.native-heap"   -> keyOf(MEMORY_HEAP_NATIVE_USAGE)
                    "summary.stack"         -> keyOf(MEMORY_HEAP_STACK_USAGE)
                    "summary.system"        -> keyOf(MEMORY_HEAP_SYSTEM_USAGE)
                    "summary.code"          -> keyOf(MEMORY_HEAP_CODE_USAGE)
                    "summary.graphics"      -> keyOf(MEMORY_HEAP_GRAPHIC_USAGE)
                    else -> ""
                }
    }
}
