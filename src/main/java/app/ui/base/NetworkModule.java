/*
 * Supplies OnboardingRepo from AppProvidersModule.provideOnboardingRepo using the Application;
 * checkNotNullFromProvides rejects a null result with a NullPointerException.
 */
package app.ui.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import onboarding.OnboardingRepo;

public abstract class NetworkModule implements Factory<OnboardingRepo> {
    public static OnboardingRepo provide(AppProvidersModule appProvidersModule, Application application) {
        return (OnboardingRepo) Preconditions.checkNotNullFromProvides(appProvidersModule.provideOnboardingRepo(application));
    }
}
