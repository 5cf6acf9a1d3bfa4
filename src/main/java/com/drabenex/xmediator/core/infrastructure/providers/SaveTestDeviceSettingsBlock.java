package com.drabenex.xmediator.core.infrastructure.providers;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.drabenex.xmediator.core.domain.tracking.TrackingSettings;

import kotlin.coroutines.Continuation;

import na.M_2;
import na.w_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Stores the test device flag into the data store preferences.
@va.f(
        f = "DataStoreTestDeviceSettingsRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.drabenex.xmediator.core.infrastructure.providers.DataStoreTestDeviceSettingsRepository$save$2"
)
public final class SaveTestDeviceSettingsBlock extends va.l_2 implements Ea.p_2 {
    // create binds this to the MutablePreferences of the edit. A block run without create has
    // none, and the set call below then fails.
    public Object preferences;
    public final TrackingSettings settings;

    public SaveTestDeviceSettingsBlock(TrackingSettings settings, Continuation<? super SaveTestDeviceSettingsBlock> continuation) {
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    @NotNull
    public final Continuation<M_2> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // Each run gets a fresh block, so concurrent edits never share the preferences field.
        SaveTestDeviceSettingsBlock block = new SaveTestDeviceSettingsBlock(this.settings, (Continuation) continuation);
        block.preferences = value;
        return (Continuation) block;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveTestDeviceSettingsBlock) this.create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(M_2.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        ua.c_2.f();
        w_2.b(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = TestDeviceSettingsRepository.TEST_DEVICE_KEY;
        // Any earlier flag stored under TEST_DEVICE_KEY is overwritten, so the last save wins.
        Boolean value = va.b_2.a(this.settings.isTestDevice);
        mutablePreferences.set(key, value);
        return M_2.a;
    }
}
