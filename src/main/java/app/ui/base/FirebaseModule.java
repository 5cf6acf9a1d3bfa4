package app.ui.base;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import com.base.architecture.io.baseclasses.MainApplication;
import com.base.architecture.io.datalayer.firebase.FirebaseRepo;

public abstract class FirebaseModule implements DaggerProvider {
    /**
     * The repo from provideFirebaseRepo goes through checkNotNull before the cast to FirebaseRepo.
     */
    public static FirebaseRepo provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (FirebaseRepo) ObjectsChecker.checkNotNull(appProvidersModule.provideFirebaseRepo(mainApplication));
    }
}
