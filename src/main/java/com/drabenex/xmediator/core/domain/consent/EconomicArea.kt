/*
 * Inline value class typing an economic-area string apart from String.
 */
package com.drabenex.xmediator.core.domain.consent

@JvmInline
public value class EconomicArea(public val value: String)
