package app.ui.base;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import app.symptoms2.CycleContentCatalog;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class SettingsModule implements DaggerProvider {
    /**
     * CycleContentCatalog from provideCycleContentCatalog is null-checked before the cast.
     */
    public static CycleContentCatalog provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (CycleContentCatalog) ObjectsChecker.checkNotNull(appProvidersModule.provideCycleContentCatalog(mainApplication));
    }
}
