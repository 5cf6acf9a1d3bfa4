package app.ui.base;

import android.content.Context;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class ApplicationModule implements DaggerProvider {
    /**
     * MainApplication is obtained from the given Context by provideMainApplication, then
     * null-checked.
     */
    public static MainApplication provide(AppProvidersModule appProvidersModule, Context context) {
        return (MainApplication) ObjectsChecker.checkNotNull(appProvidersModule.provideMainApplication(context));
    }
}
