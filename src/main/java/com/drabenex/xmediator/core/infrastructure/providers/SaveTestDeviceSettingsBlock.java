/*
 * Writes the test-device flag from a TrackingSettings object into a MutablePreferences object
 * under TestDeviceSettingsRepository.TEST_DEVICE_KEY, packaged as a two-argument suspend lambda. A
 * caller invokes it with the preferences. invoke uses create to build a new block bound to that
 * receiver and runs invokeSuspend, which performs the one write and returns Unit without
 * suspending.
 */
package com.drabenex.xmediator.core.infrastructure.providers;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.drabenex.xmediator.core.domain.tracking.TrackingSettings;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Stores the test device flag into the data store preferences.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "DataStoreTestDeviceSettingsRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.drabenex.xmediator.core.infrastructure.providers.DataStoreTestDeviceSettingsRepository$save$2"
)
public final class SaveTestDeviceSettingsBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object preferences;
    public final TrackingSettings settings;

    public SaveTestDeviceSettingsBlock(TrackingSettings settings, Continuation<? super SaveTestDeviceSettingsBlock> continuation) {
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // Each call gets its own block holding its own receiver, while the captured settings
        // reference is reused.
        SaveTestDeviceSettingsBlock block = new SaveTestDeviceSettingsBlock(this.settings, (Continuation) continuation);
        block.preferences = value;
        return (Continuation) block;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveTestDeviceSettingsBlock) this.create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it so no flag is stored.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = TestDeviceSettingsRepository.TEST_DEVICE_KEY;
        // settings.isTestDevice is read when the block runs, not when it is created, and it is
        // boxed because the preference value is stored as a Boolean object.
        Boolean value = kotlin.coroutines.jvm.internal.Boxing.boxBoolean(this.settings.isTestDevice);
        mutablePreferences.set(key, value);
        return Unit.INSTANCE;
    }
}
