/*
 * Tears down a FullscreenShowTimeoutHandler's pending timeout. It cancels the show timeout, takes
 * the onTimeout callback and clears the field, runs the callback, and then cancels and clears
 * timeoutJob. The scope argument is ignored and nothing suspends, so invoke completes
 * synchronously and returns Unit.
 */
package com.drabenex.xmediator.core.domain.fullscreen;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.fullscreen.FullscreenShowTimeoutHandler$startTimeout$3$2",
   f = "FullscreenShowTimeoutHandler.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowTimeoutCleanupAction extends SuspendLambda implements Function2 {
   public final FullscreenShowTimeoutHandler handler;

   public ShowTimeoutCleanupAction(FullscreenShowTimeoutHandler handler, Continuation<? super ShowTimeoutCleanupAction> continuation) {
      super(2, continuation);
      this.handler = handler;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return new ShowTimeoutCleanupAction(this.handler, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      return new ShowTimeoutCleanupAction(this.handler, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      this.handler.cancelShowTimeout();
      FullscreenShowTimeoutHandler timeoutHandler = this.handler;
      // onTimeout is copied to a local and the field is nulled before the call, so a second run of
      // this cleanup finds null and does not fire the callback twice.
      Function0 onTimeout = timeoutHandler.onTimeout;
      timeoutHandler.onTimeout = null;
      if (onTimeout != null) {
         onTimeout.invoke();
      }

      Job timeoutJob = timeoutHandler.timeoutJob;
      if (timeoutJob != null) {
         // The null cause and mask 1 request cancellation with the default cause.
         Job.DefaultImpls.cancel$default(timeoutJob, null, 1, null);
      }

      timeoutHandler.timeoutJob = null;
      return Unit.INSTANCE;
   }
}
