package com.drabenex.xmediator.core.domain.core

/** The app as the server knows it: its key, package and version, and the adapters it ships. */
data class AppDetails(
    val appKey: String,
    val bundleId: String,
    val appVersion: String,
    val clientVersion: String?,
    val adapterVersions: LinkedHashMap<String, String>,
)
