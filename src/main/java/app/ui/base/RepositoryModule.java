/*
 * Supplies TrackerState from AppProvidersModule.provideTrackerState using the MainApplication;
 * checkNotNullFromProvides throws rather than let a null TrackerState reach injected classes.
 */
package app.ui.base;

import app.cycle2.TrackerState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class RepositoryModule implements Factory<TrackerState> {
    public static TrackerState provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (TrackerState) Preconditions.checkNotNullFromProvides(appProvidersModule.provideTrackerState(mainApplication));
    }
}
