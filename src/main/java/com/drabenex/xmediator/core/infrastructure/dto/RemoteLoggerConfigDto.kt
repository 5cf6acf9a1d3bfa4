/*
 * Converts the Gson-parsed remote logger config into RemoteLoggerConfiguration. The fields server,
 * pattern and categories are lateinit, so toRemoteLoggerConfiguration works only after the JSON
 * has set them. Reading one that was never set throws UninitializedPropertyAccessException.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level
import com.drabenex.xmediator.core.utils.logging.config.CategoryLoggerConfiguration
import com.drabenex.xmediator.core.utils.logging.config.RemoteLoggerConfiguration
import com.google.gson.annotations.SerializedName

internal class RemoteLoggerConfigDto {

    @SerializedName("server")
    private lateinit var server: ServerDto

    @SerializedName("pattern")
    private lateinit var pattern: String

    @SerializedName("categories")
    private lateinit var categories: Map<String, String>

    @SerializedName("message_max_length")
    private var messageMaxLength: Int? = null

    /**
     * Each category's level string must match a Level entry name exactly, case included. Unknown
     * names drop that category instead of failing, so {"net": "DEBUG", "ui": "loud"} keeps only
     * net when DEBUG is a Level. A null messageMaxLength is passed through.
     */
    fun toRemoteLoggerConfiguration() = RemoteLoggerConfiguration(
        server = server.toServerConfiguration(),
        pattern = pattern,
        categories = CategoryLoggerConfiguration(
            levels = categories.mapNotNull { (key, value) ->
                Level.entries.find { level -> level.name == value }?.let { level ->
                    Category(key) to level
                }
            }.toMap()
        ),
        messageMaxLength = messageMaxLength
    )
}
