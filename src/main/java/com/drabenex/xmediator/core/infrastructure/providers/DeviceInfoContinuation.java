/*
 * Keeps the partial results of DeviceProvider.get while that call is suspended: a cache map,
 * screen metrics and several device, locale and version strings. These values outlive each pause.
 * On resume, invokeSuspend stores the incoming value, flags the label and calls get again with
 * this object.
 */
package com.drabenex.xmediator.core.infrastructure.providers;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of DeviceProvider.get; holds the values gathered so far.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "DeviceProviderDefault.kt",
        l = {57, 67},
        m = "get",
        c = "com.drabenex.xmediator.core.infrastructure.providers.DeviceProviderDefault"
)
public final class DeviceInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public LinkedHashMap cache;
    public int label;

    public DeviceProvider deviceProvider;

    // These fields are filled before a suspension and read back after it, because local variables
    // do not survive get returning mid-call.
    public int screenWidth;
    public int screenHeight;
    public int screenDensity;
    public String manufacturer;
    public String brand;
    public String deviceModel;

    public String language;
    public String timezone;
    public String sdkVersion;
    public String appVersion;
    public String countryCode;
    public String osVersion;

    public final DeviceProvider provider;

    public String advertisingId;

    public DeviceInfoContinuation(DeviceProvider provider, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells get that this is a resume of its own continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.provider.get(this);
    }
}
