/*
 * Supplies AppDatabase from AppProvidersModule.provideAppDatabase using the given Context; a null
 * return fails at once in checkNotNullFromProvides and never reaches injected code.
 */
package app.ui.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.base.architecture.io.datalayer.room_db.AppDatabase;

public abstract class DatabaseModule implements Factory<AppDatabase> {
    public static AppDatabase provide(AppProvidersModule appProvidersModule, Context context) {
        return (AppDatabase) Preconditions.checkNotNullFromProvides(appProvidersModule.provideAppDatabase(context));
    }
}
