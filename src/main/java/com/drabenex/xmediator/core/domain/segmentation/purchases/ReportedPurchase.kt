/*
 * Holds one tracked purchase with its generated id, the session it was recorded in, and its date.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases

internal class ReportedPurchase(
    val id: String,
    val sessionId: String,
    val date: Long,
    val amount: Double,
    val currency: String,
    val sku: String?,
    val name: String?
) {
    /**
     * Lists every field in declaration order; the purchase log messages print this text.
     */
    override fun toString(): String = buildString {
        append("ReportedPurchase(id=$id")
        append(", sessionId=$sessionId")
        append(", date=$date")
        append(", amount=$amount")
        append(", currency=$currency")
        append(", sku=$sku")
        append(", name=$name")
        append(')')
    }
}
