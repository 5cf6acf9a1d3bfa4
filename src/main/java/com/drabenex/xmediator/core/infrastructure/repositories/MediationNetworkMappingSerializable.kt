package com.drabenex.xmediator.core.infrastructure.repositories

import com.google.gson.annotations.SerializedName

/** The stored (JSON) form of one adapter mapping: its name and its network names. */
class MediationNetworkMappingSerializable(
    @SerializedName("name") val name: String,
    @SerializedName("networks") val networks: Map<String, String>,
)
