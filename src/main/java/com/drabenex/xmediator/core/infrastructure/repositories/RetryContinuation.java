/*
 * Keeps the progress of the retry loop in InitializationRepositoryDefault across its suspension
 * points. While retryWithDelay is paused, the attempt count, the limit, the delay and the block
 * being retried are all stored in fields. When resumed, invokeSuspend records the delivered value,
 * flags the label and calls retryWithDelay again with this object as its continuation.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for the retry loop of {@link InitializationRepositoryDefault}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
    f = "InitializationRepositoryDefault.kt",
    l = {60, 65, 68},
    m = "retry",
    c = "com.drabenex.xmediator.core.infrastructure.repositories.InitializationRepositoryDefault"
)
public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // These loop values are kept in fields because they have to outlive each suspension between
    // attempts.
    public long delayMillis;
    public kotlin.jvm.functions.Function1 retryBlock;
    public int maxAttempts;
    public int attempt;
    public Object result;
    public int label;
    public final InitializationRepositoryDefault repository;

    public RetryContinuation(InitializationRepositoryDefault repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells retryWithDelay that this is a resume, so it continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.retryWithDelay(0, 0L, null, this);
    }
}
