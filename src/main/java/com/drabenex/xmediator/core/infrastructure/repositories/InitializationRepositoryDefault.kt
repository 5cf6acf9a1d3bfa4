/*
 * Fetches the initialization response from InitApi, retrying once after a two-second pause, and
 * returns its domain form. Before returning, it applies the response's toggles to
 * XMediatorToggles, but only if SettingsService reports no remote toggles. It also passes the
 * names of bidding networks to the PrebidPartnerRepository. If the final attempt fails, the
 * exception reaches the caller and neither of these side effects takes place.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationResponse
import com.drabenex.xmediator.core.domain.initialization.settings.SettingsService
import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages
import com.drabenex.xmediator.core.infrastructure.api.InitApi
import com.drabenex.xmediator.core.infrastructure.dto.InitializationRequestDto
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.apiRequest
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.delay

internal class InitializationRepositoryDefault(
    private val api: InitApi,
    private val prebidPartnerRepository: PrebidPartnerRepository,
    private val settingsService: SettingsService,
) {

    suspend fun find(label: InitializationRequest): InitializationResponse {
        // With maxAttempts 2, the guarded loop runs once: a first failure is logged and followed
        // by a 2000 ms wait, then the second call's result is returned or its exception thrown.
        // The DTO is built inside the block, so a mapping exception is retried too.
        val response = retryWithDelay(
            maxAttempts = 2,
            delayMillis = 2000L,
            retryBlock = {
                val body = InitializationRequestDto.Mapper.from(label)
                api.find(body)
            }
        )

        val toggles = response.toggles

        // When remote toggles exist, the server's toggles are ignored and XMediatorToggles keeps
        // its current values, without the toggles log.
        if (!settingsService.hasRemoteToggles()) {
            XMediatorToggles.setInternalToggles(toggles)
            logToggles()
        }

        val domain = response.toDomain()
        // Only CLIENT_BIDDING and SERVER_BIDDING networks count as partners; setPartners is called
        // even when none qualify, with an empty list.
        domain.networks
            .filter { it.initMode == InitMode.CLIENT_BIDDING || it.initMode == InitMode.SERVER_BIDDING }
            .map { it.name }
            .let { ArrayList(it) }
            .let { prebidPartnerRepository.setPartners(it) }
        return domain
    }

    // Tries the block up to maxAttempts - 1 times, waiting after each failure, then makes one last unguarded attempt.
    private suspend fun <T> retryWithDelay(
        maxAttempts: Int,
        delayMillis: Long,
        retryBlock: suspend () -> T
    ): T {
        // A maxAttempts below 2 makes this repeat zero times, leaving only the final attempt after
        // the warning.
        repeat(maxAttempts - 1) {
            try {
                // Because repeat is inline, this return exits retryWithDelay itself on the first
                // success, skipping the remaining attempts.
                return retryBlock()
            } catch (exception: Exception) {
                XMediatorLogger.error(Category.apiRequest) { errorMessage(exception) }
                XMediatorLogger.debug(Category.apiRequest) { stackTraceMessage(exception) }
                delay(delayMillis)
            }
        }
        // Reached only after every guarded attempt has failed, or when none ran; the next call is
        // unguarded, so its exception propagates.
        XMediatorLogger.warning(Category.apiRequest) { retryingMessage() }
        return retryBlock()
    }


    private companion object {
        fun errorMessage(exception: Exception) = "Error: ${exception.message}"
        fun stackTraceMessage(exception: Exception) = "Stacktrace: ${exception.stackTrace.joinToString("\n")}"
        fun retryingMessage() = "Retrying initialization after error."
        fun logToggles() {
            XMediatorLogger
                .debug(InitializationMessages.tag) { togglesMessage() }
        }

        fun togglesMessage() = "Toggles: ${XMediatorToggles.all}"
    }
}
