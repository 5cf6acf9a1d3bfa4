/*
 * Holds what a load request carries, a placement id and its custom properties, with value equality
 * over both.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

import com.drabenex.xmediator.core.api.entities.CustomProperties

class AdLoadData constructor(val placementId: String, val customProperties: CustomProperties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdLoadData) return false
        if (placementId != other.placementId) return false
        if (customProperties != other.customProperties) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes as placementId.hashCode() * 31 +
        // customProperties.hashCode(). Equal objects hash alike provided the hashCode of
        // CustomProperties agrees with its equals.
        var hash = placementId.hashCode()
        hash = hash * 31 + customProperties.hashCode()
        return hash
    }

    override fun toString(): String {
        return "AdLoadData(" +
                "placement=" + placementId +
                ", customProperties=" + customProperties
    }
}
