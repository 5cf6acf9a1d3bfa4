/*
 * Converts waterfall instance outcomes into the InstanceResultDTO objects used in reports, and
 * turns instance and show errors into short string codes. toInstanceResultDTOs maps each
 * LatencyOutcome through toInstanceResultDTO, which takes instance details from information and
 * adds fields that depend on the kind of outcome.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome.FailureOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome.LatencyOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome.SuccessOutcome

internal fun LatencyOutcome.toInstanceResultDTO(): InstanceResultDTO {
    // Only a SuccessOutcome has a sub-network and creative id; every other outcome reports both as
    // null.
    val (subPartner: String?, creativeId: String?) = when (this) {
        is SuccessOutcome -> Pair(subNetwork, creativeId)
        else -> Pair(null, null)
    }
    // A success reports its own ecpm and resolveNetwork(); any other outcome falls back to the
    // ecpm and name from information.
    val (ecpm: Float, network: String) = when (this) {
        is SuccessOutcome -> Pair(ecpm, resolveNetwork())
        else -> Pair(information.ecpm, information.name)
    }
    // Only a FailureOutcome gets an error code, through InstanceError.toErrorCode.
    val error: String? = when (this) {
        is FailureOutcome -> error.toErrorCode()
        else -> null
    }

    return with(information) {
        InstanceResultDTO(
            id = id,
            partner = name,
            subPartner = subPartner,
            medKey = mediationKey.value,
            adNetwork = network,
            ecpm = ecpm,
            creativeId = creativeId,
            latency = this@toInstanceResultDTO.latency.inWholeMilliseconds,
            error = error,
            notifyParams = notifyParams,
            origin = origin?.let {
                OriginDTO(
                    type = it.type.name,
                    lifecycleId = it.lifecycleId,
                    waterfallId = it.waterfallId,
                    placementId = it.placementId,
                )
            },
        )
    }
}

internal fun InstanceError.toErrorCode(): String {
    return when (this) {
        is InstanceError.LoadFailed -> listOfNotNull(adapterCode, errorName).takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "_")
            ?: "network"

        InstanceError.InitTimeout -> "init_timeout"
        InstanceError.Timeout -> "timeout"
        InstanceError.InitializationFailed -> "init"
        is InstanceError.InvalidConfiguration -> "config"
        InstanceError.InvalidClassname -> "classname"
        InstanceError.UnsupportedType -> "unsupported"
        is InstanceError.Skipped -> if (reason == "low_memory") reason else "skipped"
        InstanceError.ReinitializationUnsupported -> "reinit"
        InstanceError.Unexpected -> "unexpected"
    }
}

/**
 * Items that are not LatencyOutcome are dropped without error, so the result can be shorter than
 * the input.
 */
internal fun List<*>.toInstanceResultDTOs(): ArrayList<InstanceResultDTO> {
    return filterIsInstance<LatencyOutcome>().map { it.toInstanceResultDTO() }.toCollection(ArrayList())
}

/**
 * The error code of a failed show in the events' show details: the network's code and error name
 * as for a failed load (or "network"), otherwise the kind of failure.
 */
internal fun ShowError.toErrorCode(): String = when (this) {
    is ShowError.ShowFailed -> listOfNotNull(adapterCode, errorName).takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "_") ?: "network"
    ShowError.NotRequested -> "not_requested"
    ShowError.Loading -> "loading"
    ShowError.AlreadyUsed -> "already_used"
    ShowError.NoLongerAvailable -> "no_longer_available"
    is ShowError.Capped -> "capped"
}
