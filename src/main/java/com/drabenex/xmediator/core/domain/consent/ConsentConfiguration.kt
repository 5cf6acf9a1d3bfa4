package com.drabenex.xmediator.core.domain.consent

/**
 * Configuration for the consent information of the user.
 *
 * @property hasUserConsent defines if the user has consented the use of their data for processing.
 * @property doNotSell defines if the user wants to opt-out of the sale of their data.
 * @property economicArea defines the economic area of the user.
 * @property isChildDirected defines if the user is to be treated as child directed.
 *
 * @constructor Creates a [ConsentConfiguration] instance.
 */
public class ConsentConfiguration(
    public val hasUserConsent: Boolean?,
    public val doNotSell: Boolean?,
    public val economicArea: EconomicArea?,
    public val isChildDirected: Boolean? = null,
) {
    /**
     * Left empty so extension functions can be declared on ConsentConfiguration.Companion.
     */
    public companion object
}
