/*
 * Supplies CycleViewModel2 by passing the cycle repository and both log managers, in that order,
 * to AppProvidersModule.provideSessionRepository; checkNotNullFromProvides rejects a null result
 * before the cast.
 */
package app.ui.base;

import app.cycle3.CycleViewModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repo.CycleLogManager;
import app.repo.CycleRepository;
import app.repo.PregnancyLogManager;

public abstract class ViewModelFactoryModule implements Factory<CycleViewModel2> {
    public static CycleViewModel2 provide(AppProvidersModule appProvidersModule, CycleRepository cycleRepository, CycleLogManager cycleLogManager, PregnancyLogManager pregnancyLogManager) {
        return (CycleViewModel2) Preconditions.checkNotNullFromProvides(appProvidersModule.provideSessionRepository(cycleRepository, cycleLogManager, pregnancyLogManager));
    }
}
