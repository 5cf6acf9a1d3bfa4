/*
 * Reacts to each app visibility value by starting or stopping an AppVisibilityAwareTimer. invoke
 * builds a fresh copy bound to the same timer, stores the incoming value in visibility, and runs
 * invokeSuspend at once, which never suspends and returns Unit. A value with ordinal 0 stops the
 * timer, ordinal 1 starts it, and any other ordinal throws NoWhenBranchMatchedException.
 */
package com.drabenex.xmediator.core.domain.core;

import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.core.AppVisibilityAwareTimer$1",
   f = "AppVisibilityAwareTimer.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AppVisibilityAwareTimerCollector extends SuspendLambda implements Function2 {
   // Holds the value handed to create or invoke; invokeSuspend casts it to AppVisibilityValue, so
   // a value of any other type fails there with ClassCastException.
   public Object visibility;
   public final AppVisibilityAwareTimer timer;

   public AppVisibilityAwareTimerCollector(AppVisibilityAwareTimer timer, Continuation<? super AppVisibilityAwareTimerCollector> continuation) {
      // The 2 passed to SuspendLambda is the arity, matching the two parameters of invoke.
      super(2, continuation);
      this.timer = timer;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      AppVisibilityAwareTimerCollector collector = new AppVisibilityAwareTimerCollector(this.timer, (Continuation) continuation);
      collector.visibility = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      AppVisibilityValue visibilityValue = (AppVisibilityValue) value;
      Continuation continuation = (Continuation) completion;
      AppVisibilityAwareTimerCollector collector = new AppVisibilityAwareTimerCollector(this.timer, continuation);
      collector.visibility = visibilityValue;
      return collector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failure carried by the resumed result before any timer call is made.
      ResultKt.throwOnFailure(result);
      // Example: ordinal 1 passes the first check and reaches timer.start(), while ordinal 0 goes
      // straight to timer.stop().
      int ordinal = ((AppVisibilityValue) this.visibility).ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }
         this.timer.start();
      } else {
         this.timer.stop();
      }

      return Unit.INSTANCE;
   }
}
