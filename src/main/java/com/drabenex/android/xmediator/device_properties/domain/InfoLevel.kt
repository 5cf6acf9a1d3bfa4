package com.drabenex.android.xmediator.device_properties.domain

/**
 * How much a provider reports. Providers compare by ordinal (LOW < MEDIUM < HIGH); UNSET means
 * "use the provider's default level".
 */
enum class InfoLevel { UNSET, LOW, MEDIUM, HIGH }
