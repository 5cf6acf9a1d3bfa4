package app.ui.base;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import app.symptoms2.TopicStore;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class PreferencesModule implements DaggerProvider {
    /**
     * TopicStore comes from provideMainRepo and is null-checked before the cast.
     */
    public static TopicStore provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (TopicStore) ObjectsChecker.checkNotNull(appProvidersModule.provideMainRepo(mainApplication));
    }
}
