/*
 * Suspend lambda that destroys a Loadable inside a coroutine and returns EitherKt.success of Unit.
 * create and invoke each build a new instance holding the same Loadable; invoke then runs the body
 * at once with Unit as the resume value. The body never suspends, so the caller gets the success
 * value directly rather than a suspension marker.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.domain.core.EitherKt;
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
@DebugMetadata(f = "AdapterLoaderDefault.kt", l = {}, m = "invokeSuspend", c = "com.drabenex.xmediator.core.domain.waterfall.actions.AdapterLoaderDefault$destroyAdapter$2")
public final class DestroyAdapterSuspend extends SuspendLambda implements Function2 {

    public final Loadable loadable;
    public DestroyAdapterSuspend(
            Loadable loadable,
            Continuation<? super DestroyAdapterSuspend> continuation) {
        // Arity 2 matches Function2: a coroutine scope and the completion continuation.
        super(2, continuation);
        this.loadable = loadable;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new DestroyAdapterSuspend(this.loadable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new DestroyAdapterSuspend(this.loadable, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure this rethrows it, and destroy is not called.
        ResultKt.throwOnFailure(obj);
        this.loadable.destroy();
        // destroy runs synchronously here, on whatever thread executes this coroutine.
        return EitherKt.success(Unit.INSTANCE);
    }
}
