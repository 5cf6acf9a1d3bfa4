/*
 * Keeps each error report as one JSON file, error-<id>.json, in an xmediator-errors folder under
 * the app cache directory, and lists, reads and deletes those files. Saving a report whose id is
 * already stored overwrites that file. save and deleteReport swallow every failure, so callers get
 * no sign that a write or delete did not happen.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure

import android.app.Application
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.core.currentTimeSeconds
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.concurrent.Executors

internal class CrashRepository(
    private val context: Application,
    private val timeProvider: WallClock,
) {
    init {
        Executors.newSingleThreadExecutor()
    }

    fun save(errorReport: ErrorReport) {
        try {
            val json = errorReport.toJson()
            val id = errorReport.id

            val dir = File(context.applicationContext.cacheDir, "xmediator-errors")
            if (!dir.exists()) {
                dir.mkdir()
            }

            val file = File(dir, "error-$id.json")
            FileWriter(file).use { writer ->
                writer.write(json.toString())
            }
        } catch (e: Throwable) {
        }
    }

    fun listErrorFiles(): List<File> {
        val dir = File(context.applicationContext.cacheDir, "xmediator-errors")
        if (!dir.exists()) {
            dir.mkdir()
        }
        // A name counts only if it has both the prefix and the .json suffix. A null listing, such
        // as when the directory cannot be read, yields an empty list.
        return dir.list()?.filter { it.startsWith("error-") }
            ?.filter { it.endsWith(".json") }
            ?.map {
                File(dir, it)
            }
            ?: emptyList()
    }

    fun listStoredErrors(): List<ErrorReport> =
        try {
            listErrorFiles().mapNotNull { file ->
                try {
                    // The current time is read for each file and is used only when that file lacks
                    // timestamp_seconds.
                    FileReader(file).use { reader ->
                        JSONObject(reader.readText()).fromJson(timeProvider.currentTimeSeconds())
                    }
                } catch (e: JSONException) {
                    // Unparseable report files are discarded
                    file.delete()
                    null
                }
            }
        } catch (e: Throwable) {
            // Any failure other than a JSONException, for instance an I/O error while reading one
            // file, drops the whole listing rather than just that file.
            emptyList()
        }

    fun deleteReport(errorReport: ErrorReport) {
        try {
            val id = errorReport.id
            val dir = File(context.applicationContext.cacheDir, "xmediator-errors")
            if (!dir.exists()) {
                dir.mkdir()
            }
            // Deleting a file that does not exist returns false and raises nothing.
            File(dir, "error-$id.json").delete()
        } catch (e: Throwable) {
        }
    }
}
