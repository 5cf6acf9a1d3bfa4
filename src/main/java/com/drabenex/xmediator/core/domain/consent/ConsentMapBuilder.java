/*
 * Fills a caller-supplied map with SDK flags and consent values. Both methods change the map in
 * place and overwrite existing entries under the same keys.
 */
package com.drabenex.xmediator.core.domain.consent;


import com.drabenex.xmediator.core.utils.XMediatorToggles;

import java.util.ArrayList;
import java.util.Map;

public final class ConsentMapBuilder {

    public static final void putAdapterToggles(Map<String, Object> map) {
        Iterable toggles = XMediatorToggles.INSTANCE.getAll();
        ArrayList<Object> adapterToggles = new ArrayList<>();
        // Collects the matches first and writes them in a second pass. Each toggle is cast to
        // String, so a non-String toggle throws ClassCastException.
        for (Object item : toggles) {
            if (((String) item).startsWith("adapter_")) {
                adapterToggles.add(item);
            }
        }
        for (Object toggle : adapterToggles) {
            // Every matching toggle maps to TRUE, and a repeated toggle simply rewrites the same
            // key.
            map.put((String) toggle, Boolean.TRUE);
        }
    }

    public static final void putConsentEntries(Map<String, Object> map, CmpEnrichedConsent consent) {
        Boolean hasUserConsent = consent.getConsentInformation().getHasUserConsent();
        // A value is written only when present, so a null leaves any earlier entry untouched. For
        // example, hasUserConsent=true with doNotSell=null adds only the has_user_consent key.
        if (hasUserConsent != null) {
            map.put("com_drabenex_xmediator_has_user_consent", hasUserConsent);
        }
        Boolean doNotSell = consent.getConsentInformation().getDoNotSell();
        if (doNotSell != null) {
            map.put("com_drabenex_xmediator_do_not_sell", doNotSell);
        }
        Boolean isChildDirected = consent.getConsentInformation().isChildDirected();
        if (isChildDirected != null) {
            map.put("com_weldedor_xmediator_is_child_directed", isChildDirected);
        }
        String economicArea = consent.getEconomicArea();
        if (economicArea != null) {
            map.put("com_drabenex_xmediator_economic_area", economicArea);
        }
    }
}
