package com.drabenex.xmediator.core.domain.tracking

/**
 * Keeps the test-device flag of the last init (the initializer saves it after each successful
 * init). The debugging suite's shake gesture is a test-device setting.
 */
internal interface TestDeviceSettingsRepository {
    suspend fun save(settings: TrackingSettings)

    /** False until an init has saved a flag. */
    suspend fun isTestDevice(): Boolean

    suspend fun isShakeEnabled(): Boolean = isTestDevice()
}
