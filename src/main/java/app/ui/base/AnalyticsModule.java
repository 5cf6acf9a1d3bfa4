package app.ui.base;

import android.app.Application;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import app.media.MediaDataSource;

public abstract class AnalyticsModule implements DaggerProvider {
    /**
     * MediaDataSource from provideMediaDataSource is null-checked before the cast.
     */
    public static MediaDataSource provide(AppProvidersModule appProvidersModule, Application application) {
        return (MediaDataSource) ObjectsChecker.checkNotNull(appProvidersModule.provideMediaDataSource(application));
    }
}
