/*
 * Keeps the latest consent values in atomics and serves them through ConsentProvider. The
 * constructor builds both decoders and a DefaultConsentReader on an IO-dispatcher scope. It then
 * has the reader load the stored values in the background and report them to a
 * ConsentChangeListener, which is also added to the reader's listener list for later changes.
 * ConsentChangeListener writes each incoming value into the resolver's atomics. For the TC and AC
 * strings it also re-decodes them, so the purpose-consent lookups follow the stored strings.
 */
package com.drabenex.xmediator.consent

import android.app.Application
import com.drabenex.xmediator.consent.domain.ConsentDecoder
import com.drabenex.xmediator.consent.domain.ConsentObserver
import com.drabenex.xmediator.consent.domain.ConsentProvider
import com.drabenex.xmediator.consent.domain.ConsentReader
import com.drabenex.xmediator.consent.infrastructure.AcConsentDecoder
import com.drabenex.xmediator.consent.infrastructure.DefaultConsentReader
import com.drabenex.xmediator.consent.infrastructure.TcConsentDecoder
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

internal class ConsentResolver(application: Application) : ConsentProvider {

    internal val consentReader: ConsentReader

    internal val tcConsentDecoder: ConsentDecoder
    internal val acConsentDecoder: ConsentDecoder

    internal val acString = AtomicReference<String?>(null)
    internal val tcString = AtomicReference<String?>(null)
    /**
     * Stays -1 until a stored or changed value arrives; cleared preferences set it back to -1.
     */
    internal val gdprApplies = AtomicInteger(-1)
    internal val uspString = AtomicReference<String?>(null)

    init {
        val coroutineScope = CoroutineScope(CoroutineDispatchers().io)

        tcConsentDecoder = TcConsentDecoder()
        acConsentDecoder = AcConsentDecoder()
        consentReader = DefaultConsentReader(application, coroutineScope)

        // The stored values are loaded in a launched coroutine before the observer joins the
        // listener list, so the first values reach it through that coroutine rather than the list.
        val observer = ConsentChangeListener(this)

        (consentReader as DefaultConsentReader).setAndUpdateLastValues(observer)

        (consentReader as DefaultConsentReader).listeners.add(observer)
    }

    override fun getAcString(): String? = acString.get()
    override fun getTcString(): String? = tcString.get()
    override fun getGdprApplies(): Int = gdprApplies.get()
    override fun getUspString(): String? = uspString.get()

    /**
     * Both lookups read decoder state only, so each returns null until its matching string has
     * been decoded.
     */
    override fun hasTcPurposeConsent(id: Int): Boolean? = tcConsentDecoder.hasPurposeConsent(id)
    override fun hasAcPurposeConsent(id: Int): Boolean? = acConsentDecoder.hasPurposeConsent(id)
}

internal class ConsentChangeListener(private val resolver: ConsentResolver) :
    ConsentObserver {

    override fun onTcStringChanged(newString: String?) {
        resolver.tcString.set(newString)
        // Decodes the value just stored. A null string clears the decoder, so later lookups return
        // null.
        resolver.tcConsentDecoder.decode(resolver.getTcString())
    }

    override fun onAddtlStringChanged(newString: String?) {
        resolver.acString.set(newString)
        resolver.acConsentDecoder.decode(resolver.getAcString())
    }

    override fun onGdprAppliesChanged(gdprApplies: Int) {
        // This value has no decoder; -1 is stored as is.
        resolver.gdprApplies.set(gdprApplies)
    }

    override fun onUspStringChanged(newString: String?) {
        resolver.uspString.set(newString)
    }
}
