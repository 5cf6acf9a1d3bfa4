/*
 * Supplies MediaDataSource from AppProvidersModule.provideMediaDataSource.
 * checkNotNullFromProvides throws a NullPointerException when that method returns null, so the
 * binding never yields null.
 */
package app.ui.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.survey.MediaDataSource;

public abstract class AnalyticsModule implements Factory<MediaDataSource> {
    public static MediaDataSource provide(AppProvidersModule appProvidersModule, Application application) {
        return (MediaDataSource) Preconditions.checkNotNullFromProvides(appProvidersModule.provideMediaDataSource(application));
    }
}
