package com.base.architecture.io.anchors.model_classes

/** An app language: English name, name in the language itself (null for English), code, flag. */
data class Language(
    val name: String,
    val nativeName: String?,
    val code: String,
    val languageFlag: Int
)
