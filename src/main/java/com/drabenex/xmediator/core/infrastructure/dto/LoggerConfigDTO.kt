/*
 * Parses logger settings from JSON and converts them into a LocalLoggerConfiguration, turning the
 * category-to-level strings into typed pairs.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level
import com.drabenex.xmediator.core.utils.logging.config.CategoryLoggerConfiguration
import com.drabenex.xmediator.core.utils.logging.config.LocalLoggerConfiguration
import com.google.gson.annotations.SerializedName

internal class LoggerConfigDTO(
    @SerializedName("pattern")
    var pattern: String,

    @SerializedName("categories")
    var categories: Map<String, String>,

    @SerializedName("message_max_length")
    var messageMaxLength: Int?,
) {
    fun toDomain(): LocalLoggerConfiguration {
        // A level string must match a Level entry's name exactly, case included. A category whose
        // string matches no entry is dropped instead of causing a failure, and the other
        // categories are still kept.
        val categoryToLevel = categories.mapNotNull { (category, levelStr) ->
            Level.entries.find { it.name == levelStr }?.let { level ->
                Category(category) to level
            }
        }.toMap()
        return LocalLoggerConfiguration(
            pattern = pattern,
            configuration = CategoryLoggerConfiguration(categories = categoryToLevel),
            messageMaxLength = messageMaxLength,
        )
    }
}
