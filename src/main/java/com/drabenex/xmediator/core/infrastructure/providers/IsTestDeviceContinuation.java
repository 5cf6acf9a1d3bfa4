/*
 * Lets TestDeviceSettingsRepository.isTestDevice suspend and later resume. The object keeps the
 * value delivered on resumption and the state label, and invokeSuspend calls isTestDevice again
 * with itself as the continuation.
 */
package com.drabenex.xmediator.core.infrastructure.providers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of TestDeviceSettingsRepository.isTestDevice.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "DataStoreTestDeviceSettingsRepository.kt",
        l = {20},
        m = "isTestDevice",
        c = "com.drabenex.xmediator.core.infrastructure.providers.DataStoreTestDeviceSettingsRepository"
)
public final class IsTestDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TestDeviceSettingsRepository repository;

    public IsTestDeviceContinuation(
            TestDeviceSettingsRepository repository,
            kotlin.coroutines.jvm.internal.ContinuationImpl completion
    ) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells isTestDevice that this is a resume of its own continuation, so it
        // continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.isTestDevice(this);
    }
}
