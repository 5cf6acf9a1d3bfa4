/*
 * Declares consent storage. Plain getters and setters cover the current ConsentInformation, the
 * consent string and the CMP result. Load, save and clear take a continuation and follow Kotlin's
 * suspend convention, returning either the result or a suspension marker.
 */
package com.drabenex.xmediator.core.domain.consent;

import androidx.datastore.core.DataStore;

import com.drabenex.xmediator.core.api.entities.ConsentInformation;
import com.drabenex.xmediator.core.domain.cmp.CmpResult;
import com.drabenex.xmediator.core.domain.initialization.InitializationContext;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentRepository {

    @NotNull ConsentInformation getConsentInformation();

    @Nullable String getConsentString();

    @Nullable Object loadConsentInformation(@NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    @Nullable Object saveConsentInformation(@NotNull ConsentInformation consentInformation, @NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    void setConsentString(@NotNull String consentString);

    @Nullable CmpResult getCmpResult();

    /**
     * Returns a nullable Unit rather than void, so callers can receive no value.
     */
    @Nullable Unit applyCmpResult(@NotNull CmpResult cmpResult);

    @Nullable Object clearConsent(@NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    /**
     * Takes the DataStore and the initialization context directly, with no continuation parameter.
     */
    @Nullable Object migrate(@NotNull DataStore dataStore, @NotNull InitializationContext context);
}
