package com.drabenex.xmediator.consent.domain

/** Decodes one IAB consent string and answers purpose lookups on it. */
internal interface ConsentDecoder {
    /** Null while nothing is decoded. */
    fun hasPurposeConsent(id: Int): Boolean?

    fun decode(addtlString: String?)
}

/** Reads the IAB consent values the CMP stored in the app's preferences. */
internal interface ConsentReader {
    fun init()
}

/** Told when a stored IAB consent value changes. */
internal interface ConsentObserver {
    fun onTcStringChanged(newString: String?)
    fun onAddtlStringChanged(newString: String?)
    fun onGdprAppliesChanged(gdprApplies: Int)
    fun onUspStringChanged(newString: String?)
}

/** The current IAB consent values; gdprApplies is -1 while unknown. */
internal interface ConsentProvider {
    fun getAcString(): String?
    fun getTcString(): String?
    fun getGdprApplies(): Int
    fun getUspString(): String?
    fun hasTcPurposeConsent(id: Int): Boolean?
    fun hasAcPurposeConsent(id: Int): Boolean?
}
