/*
 * Supplies default initialization settings from static fields that are set once when the class
 * loads, and returns them through the InitializationConfigProvider getters on the shared INSTANCE.
 * The fields are public and mutable, so the getters return whatever is stored at the moment of the
 * call. The app key and session id come from the optional currentConfig session, falling back to
 * the static appKey and to an empty string.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import com.drabenex.xmediator.core.api.entities.InitSettings;
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdRepositoryConfig;
import com.drabenex.xmediator.core.domain.cache.InstanceCachingConfig;
import com.drabenex.xmediator.core.domain.core.DelayPolicy;
import com.drabenex.xmediator.core.domain.initialization.InitializationConfigProvider;
import com.drabenex.xmediator.core.domain.initialization.SessionManager;
import com.drabenex.xmediator.core.domain.initialization.entities.AbTest;
import com.drabenex.xmediator.core.domain.initialization.entities.CacheConfig;
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry;
import com.drabenex.xmediator.core.domain.initialization.entities.TimeoutConfig;
import com.drabenex.xmediator.core.domain.tracking.BatchNotifierConfiguration;
import com.drabenex.xmediator.core.domain.tracking.EventsConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default values for {@link InitializationConfigProvider}, together with
 * process-wide initialization state.
 */
public final class InitializationDefaults implements InitializationConfigProvider {

    @NotNull
    public static final InitializationDefaults INSTANCE = new InitializationDefaults();

    // ----- Process-scope initialization state -----

    @Nullable
    public static List<AbTest> pendingCallbacks;

    /**
     * This stays null until a session is assigned, and getAppKey and getSessionId read it again on
     * every call.
     */
    @Nullable
    public static SessionManager currentConfig;

    @Nullable
    public static InstanceCachingConfig cache;

    /**
     * Fallback app key; {@link #getAppKey()} prefers the one of the current session.
     */
    @NotNull
    public static String appKey;

    @NotNull
    public static TimeoutConfig timeouts;

    @NotNull
    public static CacheConfig cachePolicy;

    /**
     * Starts as an empty list, and getNetworks returns this same reference.
     */
    @NotNull
    public static List<NetworkEntry> networks;

    @NotNull
    public static DelayPolicy.Enabled initRetryPolicy;

    @NotNull
    public static DelayPolicy.Enabled retryPolicy;

    @NotNull
    public static InitSettings initSettings;

    @NotNull
    public static AdRepositoryConfig adRepositoryConfig;

    @NotNull
    public static EventsConfig trackingConfig;

    static {
        EventsConfig trackingConfig = new EventsConfig(
            null,
            new BatchNotifierConfiguration(kotlin.collections.CollectionsKt.emptyList(), 1, 5000L, false)
        );
        // The fallback starts empty, so getAppKey returns an empty string until either a session
        // key or a new fallback is set.
        appKey = "";

        timeouts = new TimeoutConfig(5000L, 5000L, 10000L);
        cachePolicy = new CacheConfig(24, 168);
        networks = kotlin.collections.CollectionsKt.emptyList();
        initRetryPolicy = new DelayPolicy.Enabled(5000, 2f, 120000);
        retryPolicy = new DelayPolicy.Enabled(2000, 2f, 120000);
        initSettings = new InitSettings();
        adRepositoryConfig = new AdRepositoryConfig(kotlin.collections.CollectionsKt.emptyList(),
                null, null, null);

        InitializationDefaults.trackingConfig = trackingConfig;
    }

    @Override
    @NotNull
    public final TimeoutConfig getTimeouts() {
        return timeouts;
    }

    @NotNull
    public final List<NetworkEntry> getNetworks() {
        return networks;
    }

    @Override
    @NotNull
    public final InitSettings getInitSettings() {
        return initSettings;
    }

    @Override
    @NotNull
    public final AdRepositoryConfig getAdRepositoryConfig() {
        return adRepositoryConfig;
    }

    /**
     * Returns the current session's app key when there is one, else the fallback {@link #appKey}.
     */
    @NotNull
    @Override
    public final String getAppKey() {
        // Copying the static into a local means the null check and the read both use the same
        // object, even if the field is replaced in between.
        SessionManager currentConfig = InitializationDefaults.currentConfig;
        String sessionAppKey = currentConfig != null ? currentConfig.getAppKey() : null;
        // A null or empty session key falls back to appKey. For example, a session key of k1
        // returns k1, while a session with an empty key returns the fallback.
        return sessionAppKey != null && !sessionAppKey.isEmpty() ? sessionAppKey : appKey;
    }

    @Nullable
    public final InstanceCachingConfig getCache() {
        return cache;
    }

    /**
     * The id of the current session, empty while no session is set.
     */
    @Override
    @NotNull
    public final String getSessionId() {
        SessionManager currentConfig = InitializationDefaults.currentConfig;
        // Without a session this returns an empty string rather than null, which keeps the
        // @NotNull contract.
        return currentConfig != null ? currentConfig.getSession().getId() : "";
    }
}
