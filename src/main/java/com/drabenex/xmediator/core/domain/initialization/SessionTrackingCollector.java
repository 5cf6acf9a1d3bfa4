/*
 * Measures active time for a SessionManager from the app visibility values it receives. A value
 * with ordinal 1 stamps sessionStart from the manager's clock. Any other value, once a start has
 * been stamped, adds the time since that stamp to session.activeDuration. It then restarts the
 * session when that span reaches maxSessionDuration, unless the client session reset toggle is on.
 * The manager's sessionStart, session, clock and maxSessionDuration are the shared state read and
 * written here, and nothing suspends.
 */
package com.drabenex.xmediator.core.domain.initialization;

import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue;
import com.drabenex.xmediator.core.domain.initialization.session.Session;
import com.drabenex.xmediator.core.utils.XMediatorToggles;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.SessionManager$1",
   f = "SessionManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SessionTrackingCollector extends SuspendLambda implements Function2 {
   public Object visibility;
   public final SessionManager manager;

   public SessionTrackingCollector(SessionManager manager, Continuation<? super SessionTrackingCollector> continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      SessionTrackingCollector collector = new SessionTrackingCollector(this.manager, (Continuation)continuation);
      collector.visibility = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      AppVisibilityValue visibilityValue = (AppVisibilityValue) value;
      Continuation continuation = (Continuation) completion;
      SessionTrackingCollector collector = new SessionTrackingCollector(this.manager, continuation);
      collector.visibility = visibilityValue;
      return collector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      AppVisibilityValue visibilityValue = (AppVisibilityValue) this.visibility;
      // ordinal 1 marks the session start; every other value adds the elapsed time to the session
      switch(WhenMappings.$EnumSwitchMapping$0[visibilityValue.ordinal()]) {
      case 1: {
         SessionManager sessionManager = this.manager;
         // Stores the clock reading in milliseconds as a boxed Duration and overwrites any earlier
         // stamp.
         sessionManager.sessionStart = Duration.box(DurationKt.toDuration(sessionManager.clock.currentMillis(), DurationUnit.MILLISECONDS));
         break;
      }
      default: {
         SessionManager sessionManager = this.manager;
         Duration start = sessionManager.sessionStart;
         // With no stamped start, nothing is added and no restart happens.
         if (start != null) {
            long startValue = start.unbox();
            // Example: a start of 1000 ms and a clock reading of 61000 ms give an elapsed time of
            // 60 s, so 60000 is added to activeDuration.
            long elapsed = Duration.minus(DurationKt.toDuration(sessionManager.clock.currentMillis(), DurationUnit.MILLISECONDS), startValue);
            Session session = sessionManager.session;
            long elapsedMillis = Duration.inWholeMilliseconds(elapsed);
            session.activeDuration += elapsedMillis;
            // The time is already added before this check; a restart happens only when the toggle
            // is off and elapsed is at least maxSessionDuration.
            if (XMediatorToggles.INSTANCE.getClientSessionResetDisabled()
                  || Duration.compareTo(elapsed, sessionManager.maxSessionDuration) < 0) {
               break;
            }

            sessionManager.restartSession(elapsed);
         }
         break;
      }
      }

      return Unit.INSTANCE;
   }

   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // Table indexed by ordinal: only slot 1 is set to case 1, and every other slot stays 0
         // and falls through to default.
         int[] mapping = new int[AppVisibilityValue.values().length];
         try {
            mapping[1] = 1;
         } catch (NoSuchFieldError ignored) {
         }
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
