/*
 * Holds the state of a ChildDirectedClearProcessor.clearDevice call while it is suspended, so the
 * call can pick up where it stopped. The device and caller fields keep the values clearDevice
 * needs after the pause. When resumed, invokeSuspend records the incoming value, flags the label
 * and calls clearDevice again with this object.
 */
package com.drabenex.xmediator.core.infrastructure.providers;

import com.drabenex.xmediator.core.domain.tracking.Device;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of ChildDirectedClearProcessor.clearDevice.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "ChildDirectedClearProcessorDefault.kt",
        l = {10},
        m = "clearDevice",
        c = "com.drabenex.xmediator.core.infrastructure.providers.ChildDirectedClearProcessorDefault"
)
public final class ClearDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Device device;
    public ChildDirectedClearProcessor caller;
    public final ChildDirectedClearProcessor processor;

    public ClearDeviceContinuation(
            ChildDirectedClearProcessor processor,
            kotlin.coroutines.jvm.internal.ContinuationImpl completion
    ) {
        super(completion);
        this.processor = processor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit marks a resume. By the Kotlin coroutine convention, clearDevice
        // sees the bit, clears it and continues from the saved label instead of starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.processor.clearDevice((Device) null, this);
    }
}
