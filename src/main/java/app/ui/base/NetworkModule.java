package app.ui.base;

import android.app.Application;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import onboarding.OnboardingRepo;

public abstract class NetworkModule implements DaggerProvider {
    /**
     * OnboardingRepo from provideOnboardingRepo is null-checked before the cast.
     */
    public static OnboardingRepo provide(AppProvidersModule appProvidersModule, Application application) {
        return (OnboardingRepo) ObjectsChecker.checkNotNull(appProvidersModule.provideOnboardingRepo(application));
    }
}
