package com.drabenex.xmediator.core.domain.banner.impressiontracking;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface ImpressionTracker {
    void reset();

    boolean isImpressed();

    /**
     * Does nothing by default, so trackers that need no start step need not override it.
     */
    default void start() {}

    void setListener(@NotNull Function1 listener);
}
