package app.ui.base;

import android.app.Application;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import com.base.architecture.io.manager.PreferencesStore;

public abstract class ManagerModule implements DaggerProvider {
    /**
     * PreferencesStore comes from provideManager and is null-checked first.
     */
    public static PreferencesStore provide(AppProvidersModule appProvidersModule, Application application) {
        return (PreferencesStore) ObjectsChecker.checkNotNull(appProvidersModule.provideManager(application));
    }
}
