package com.drabenex.xmediator.core.domain.initialization.entities

/** How a network takes part: plain mediation, client or server bidding, or a client aggregator. */
enum class InitMode(val value: String) {
    MEDIATION("mediation"),
    CLIENT_BIDDING("client_bidding"),
    SERVER_BIDDING("server_bidding"),
    CLIENT_AGGREGATOR("client_aggregator");

    companion object {
        /** Null for an unknown value. */
        fun fromValue(value: String): InitMode? = entries.find { it.value.equals(value, ignoreCase = true) }

        /** An unknown or missing value reads as [MEDIATION]. */
        fun parse(value: String?): InitMode = value?.let { fromValue(it) } ?: MEDIATION
    }
}
