/*
 * Immutable Gson-mapped provider status: an int status plus a nullable name, version and
 * can-request-ads flag under snake_case JSON keys; with no getters declared, JSON is the shown way
 * its values are read.
 */
package com.drabenex.xmediator.core.infrastructure.dto;

import org.jetbrains.annotations.Nullable;

public final class ProviderStatusDto {

    @com.google.gson.annotations.SerializedName("status")
    private final int status;
    @com.google.gson.annotations.SerializedName("provider_name")
    @Nullable
    private final String providerName;
    @com.google.gson.annotations.SerializedName("provider_version")
    @Nullable
    private final String providerVersion;
    @com.google.gson.annotations.SerializedName("can_request_ads")
    @Nullable
    private final Boolean canRequestAds;

    /**
     * Any of the three nullable values may be null, and Gson by default leaves null fields out
     * when writing JSON.
     */
    public ProviderStatusDto(int status, @Nullable String providerName, @Nullable String providerVersion,
            @Nullable Boolean canRequestAds) {
        this.status = status;
        this.providerName = providerName;
        this.providerVersion = providerVersion;
        this.canRequestAds = canRequestAds;
    }
}
