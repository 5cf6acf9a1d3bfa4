package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.BidPartner
import com.google.gson.annotations.SerializedName

data class BidPartnerDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("params")
    var params: Map<String, Any>
) {
    /**
     * Maps fields one to one onto BidPartner, with no validation or defaults.
     */
    fun toDomain() = BidPartner(id, name, params)
}
