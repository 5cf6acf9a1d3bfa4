/*
 * Supplies CycleContentCatalog from AppProvidersModule.provideCycleContentCatalog with the
 * MainApplication; on a null return, checkNotNullFromProvides throws a NullPointerException
 * instead of passing null on.
 */
package app.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.symptoms2.CycleContentCatalog;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class SettingsModule implements Factory<CycleContentCatalog> {
    public static CycleContentCatalog provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (CycleContentCatalog) Preconditions.checkNotNullFromProvides(appProvidersModule.provideCycleContentCatalog(mainApplication));
    }
}
