/*
 * Supplies PreferencesStore through AppProvidersModule.provideManager with the Application;
 * checkNotNullFromProvides throws when the module returns null, so callers never receive a null
 * store.
 */
package app.ui.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.base.architecture.io.manager.PreferencesStore;

public abstract class ManagerModule implements Factory<PreferencesStore> {
    public static PreferencesStore provide(AppProvidersModule appProvidersModule, Application application) {
        return (PreferencesStore) Preconditions.checkNotNullFromProvides(appProvidersModule.provideManager(application));
    }
}
