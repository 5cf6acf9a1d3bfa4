/*
 * Supplies MainApplication by passing the Context to AppProvidersModule.provideMainApplication; if
 * that returns null, checkNotNullFromProvides throws instead of returning it.
 */
package app.ui.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.base.architecture.io.baseclasses.MainApplication;

public abstract class ApplicationModule implements Factory<MainApplication> {
    public static MainApplication provide(AppProvidersModule appProvidersModule, Context context) {
        return (MainApplication) Preconditions.checkNotNullFromProvides(appProvidersModule.provideMainApplication(context));
    }
}
