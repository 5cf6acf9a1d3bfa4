package app.ui.base;

import android.app.Application;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import billing.BillingManager;

public abstract class CoreProvidesModule implements DaggerProvider {
    /**
     * The result of provideHelper is null-checked before the cast to BillingManager.
     */
    public static BillingManager provide(AppProvidersModule appProvidersModule, Application application) {
        return (BillingManager) ObjectsChecker.checkNotNull(appProvidersModule.provideHelper(application));
    }
}
