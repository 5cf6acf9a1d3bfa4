/*
 * Describes one cached instance by id, partner, ecpm and priority, with equality and hashing over
 * all four fields.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

class CacheInstance(val id: String, val partner: String, val ecpm: Float, val priority: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheInstance) return false
        if (id != other.id) return false
        if (partner != other.partner) return false
        // Floats are compared with compareTo rather than ==, a total order in which NaN equals
        // NaN, which keeps equals in step with ecpm.hashCode().
        if (ecpm.compareTo(other.ecpm) != 0) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = hash * 31 + partner.hashCode()
        hash = hash * 31 + ecpm.hashCode()
        hash = hash * 31 + priority.hashCode()
        return hash
    }

    override fun toString(): String {
        return "CacheInstance(" +
                "id=$id" +
                ", partner=$partner" +
                ", ecpm=$ecpm" +
                ", priority=$priority" +
                ')'
    }
}
