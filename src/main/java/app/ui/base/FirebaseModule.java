/*
 * Supplies FirebaseRepo from AppProvidersModule.provideFirebaseRepo, which takes the
 * MainApplication rather than a plain Application; checkNotNullFromProvides throws if that method
 * returns null.
 */
package app.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.base.architecture.io.baseclasses.MainApplication;
import com.base.architecture.io.datalayer.firebase.FirebaseRepo;

public abstract class FirebaseModule implements Factory<FirebaseRepo> {
    public static FirebaseRepo provide(AppProvidersModule appProvidersModule, MainApplication mainApplication) {
        return (FirebaseRepo) Preconditions.checkNotNullFromProvides(appProvidersModule.provideFirebaseRepo(mainApplication));
    }
}
