/*
 * Turns a settings request into DTOs, calls the settings API and maps the response to domain
 * Settings. fetchWithRetry makes up to three calls and returns the first success, while
 * cancellation propagates immediately.
 */
package com.drabenex.xmediator.core.domain.initialization.settings

import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages
import com.drabenex.xmediator.core.infrastructure.dto.AppDto
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDto
import com.drabenex.xmediator.core.infrastructure.dto.InitRequestDto
import com.drabenex.xmediator.core.infrastructure.dto.SdkInfoDto
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.drabenex.xmediator.core.infrastructure.dto.toAppDto
import com.drabenex.xmediator.core.infrastructure.dto.toSdkInfoDto
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlin.coroutines.cancellation.CancellationException

internal class SettingsRepository(private val settingsApi: SettingsApi) {
    // Two attempts whose failures are only logged, then a last one whose failure is thrown.
    suspend fun fetchWithRetry(settingsRequest: SettingsRequest): Settings {
        // (0..1).count() is 2, so retry takes the values 0 and 1 and the logged attempt numbers
        // are #1 and #2.
        repeat((0..1).count()) { retry ->
            try {
                // Because repeat is inline, this is a non-local return that exits fetchWithRetry
                // itself on the first success.
                return requestSettings(settingsRequest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                XMediatorLogger.error(InitializationMessages.TAG) { "Attempt #${retry + 1} failed. Error fetching settings: ${e.message}" }
            }
        }

        // This is reached only after both logged attempts failed, and an exception from this third
        // call is not logged here.
        return requestSettings(settingsRequest)
    }

    private suspend fun requestSettings(settingsRequest: SettingsRequest): Settings {
        return settingsRequest.run {
            val appDto: AppDto = appDetails.toAppDto()
            val sdkInfoDto: SdkInfoDto = appDetails.toSdkInfoDto()
            // debugMode feeds usePlacementsIfAny and forceRefresh feeds
            // usePlacementsIfNoLocalCache; both are passed positionally below, so their order in
            // the argument list matters.
            val usePlacementsIfAny = debugMode
            val deviceDto = DeviceDto.DeviceMapper.fromDomain(device)
            val usePlacementsIfNoLocalCache = forceRefresh
            val userPropertiesDto = userProperties.run {
                // A blank user id becomes null, the install date's time value is integer-divided
                // by 1000 (12_345 becomes 12), and a missing purchase summary leaves all three iap
                // fields null.
                UserPropertiesDto(
                    appUserId = userId?.takeUnless { it.isBlank() },
                    installDate = installDate?.time?.div(1_000),
                    iapCount = purchaseSummary?.numberOfPurchases,
                    iapSpend = purchaseSummary?.totalAmountSpent,
                    iapCurrency = purchaseSummary?.currencyCode,
                    customProperties = customProperties.all
                )
            }
            settingsApi
                .fetchSettings(
                    settingsRequest = InitRequestDto(
                        appDto, sdkInfoDto, usePlacementsIfAny, usePlacementsIfNoLocalCache,
                        deviceDto, userPropertiesDto
                    )
                ).toDomain()
        }
    }
}
