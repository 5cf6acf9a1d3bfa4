/*
 * Carries the state of a suspended XIfaProvider.provide call between its suspension points, and
 * the intermediate field keeps a value obtained before pausing. On resume, invokeSuspend stores
 * the incoming value, flags the label and calls provide again with this continuation.
 */
package com.drabenex.xmediator.core.infrastructure.providers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of XIfaProvider.provide.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "DataStoreXIfaProvider.kt",
        l = {22, 25},
        m = "provide",
        c = "com.drabenex.xmediator.core.infrastructure.providers.DataStoreXIfaProvider"
)
public final class ProvideXIfaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object intermediate;
    public final XIfaProvider provider;

    public ProvideXIfaContinuation(XIfaProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, so provide continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.provider.provide(this);
    }
}
