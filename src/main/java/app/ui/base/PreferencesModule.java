/*
 * Supplies TopicStore by calling AppProvidersModule.provideMainRepo with the MainApplication; the
 * result is cast to TopicStore after checkNotNullFromProvides has rejected null.
 */
package app.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.symptoms2.TopicStore;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class PreferencesModule implements Factory<TopicStore> {
    public static TopicStore provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (TopicStore) Preconditions.checkNotNullFromProvides(appProvidersModule.provideMainRepo(mainApplication));
    }
}
