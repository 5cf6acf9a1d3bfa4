package app.ui.base;

import app.cycle2.TrackerState;
import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class RepositoryModule implements DaggerProvider {
    /**
     * TrackerState from provideTrackerState is null-checked before being returned.
     */
    public static TrackerState provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (TrackerState) ObjectsChecker.checkNotNull(appProvidersModule.provideTrackerState(mainApplication));
    }
}
