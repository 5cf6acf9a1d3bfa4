package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

class Placement(
    val id: String,
    val showLoader: Boolean,
    val fillOnClose: Boolean
) {
    // Placements are equal when their ids match; the flags are ignored.
    override fun equals(other: Any?): Boolean {
        return id == (other as? Placement)?.id
    }

    /**
     * Hashes the id alone to agree with equals, so a set keeps one placement per id whatever its
     * flags.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Placement(id=$id, sl=$showLoader, foc=$fillOnClose)"
    }
}
