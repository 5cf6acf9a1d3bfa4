package app.ui.base;

import android.content.Context;

import app.di.util.DaggerProvider;
import app.di.util.ObjectsChecker;
import com.base.architecture.io.datalayer.room_db.AppDatabase;

public abstract class DatabaseModule implements DaggerProvider {
    /**
     * The database from provideAppDatabase is null-checked before being handed out.
     */
    public static AppDatabase provide(AppProvidersModule appProvidersModule, Context context) {
        return (AppDatabase) ObjectsChecker.checkNotNull(appProvidersModule.provideAppDatabase(context));
    }
}
