/*
 * Supplies BillingManager through AppProvidersModule.provideHelper with the Application;
 * checkNotNullFromProvides turns a null result into a NullPointerException instead of a null
 * binding.
 */
package app.ui.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import billing.BillingManager;

public abstract class CoreProvidesModule implements Factory<BillingManager> {
    public static BillingManager provide(AppProvidersModule appProvidersModule, Application application) {
        return (BillingManager) Preconditions.checkNotNullFromProvides(appProvidersModule.provideHelper(application));
    }
}
