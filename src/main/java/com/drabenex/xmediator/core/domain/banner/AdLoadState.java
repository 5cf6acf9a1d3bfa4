package com.drabenex.xmediator.core.domain.banner;

import org.jetbrains.annotations.NotNull;

/**
 * No state overrides equals, so compare against each INSTANCE and never against a newly built
 * object.
 */
public abstract class AdLoadState {

    public static final class Idle extends AdLoadState {
        @NotNull
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends AdLoadState {
        @NotNull
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Failed extends AdLoadState {
        @NotNull
        public static final Failed INSTANCE = new Failed();
    }
}
