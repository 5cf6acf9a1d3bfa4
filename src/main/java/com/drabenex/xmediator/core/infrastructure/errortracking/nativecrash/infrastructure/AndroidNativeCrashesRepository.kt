/*
 * Turns native crashes from Android's process exit history into ErrorReport objects and remembers
 * which ones were already handled. getNewNativeCrashes drops records whose timestamp in seconds is
 * already in the DataStore set, and markReported adds a timestamp to that set. A crash that is
 * never marked comes back on every call.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.flow.first

internal class AndroidNativeCrashesRepository(
    private val application: Application,
    private val dataStore: DataStore<Preferences>,
    private val errorReportFactory: ErrorReportFactory
) {
    val reportedCrashesKey = stringSetPreferencesKey("reported_native_crashes")
    private val logTag = Category("NATIVE-REPORTER")

    private suspend fun getReportedTimestamps(): Set<String> =
        ReportedErrorsFlow(dataStore.data, this).first() ?: emptySet()

    suspend fun getNewNativeCrashes(): List<ErrorReport> {
        // getHistoricalProcessExitReasons and ApplicationExitInfo exist only from API 30 (R), so
        // older devices always get an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            XMediatorLogger.debug(logTag) { "Native crashes tracking not available for this Android version." }
            return emptyList()
        }

        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // With pid 0 and maxNum 0, this asks for every recorded exit of this package's processes
        // rather than a capped number.
        val historicalExitReasons = am.getHistoricalProcessExitReasons(application.packageName, 0, 0)

        val allNativeCrashes = historicalExitReasons.filter { it.reason == ApplicationExitInfo.REASON_CRASH_NATIVE }
        val previouslyReported = this.getReportedTimestamps()
        // Crashes are matched by their timestamp in seconds, as a string, against the stored set.
        val newCrashes =
            allNativeCrashes.filter { !previouslyReported.contains((it.timestamp / 1000).toString()) }

        // Native exit records carry no stack trace, so that field and the thread count are fixed.
        // The timestamp stays in seconds, so markReported stores the same string the filter
        // checks: 5432100 ms becomes 5432 and is saved as "5432". Two crashes within one second
        // share that key.
        val htmlForReport = newCrashes.map {
            ErrorReport(
                id = errorReportFactory.idProvider(),
                type = "crash",
                timestamp = it.timestamp / 1000,
                component = "native",
                message = it.description,
                threadCount = 0,
                stacktrace = null,
                toggles = emptySet(),
                abTests = InitializationDefaults.pendingCallbacks
            )
        }
        XMediatorLogger.debug(logTag) { "Returning ${htmlForReport.size} native crashes" }

        return htmlForReport
    }

    suspend fun markReported(errorReport: ErrorReport) {
        XMediatorLogger.debug(logTag) { "setReported: $errorReport" }
        // edit is an atomic read-modify-write. A missing key starts from an empty set, and a
        // timestamp that is already present leaves the set unchanged.
        dataStore.edit {
            it[reportedCrashesKey] =
                ((it[reportedCrashesKey] ?: HashSet()) + errorReport.timestamp.toString()) as HashSet<String>
        }
    }
}
