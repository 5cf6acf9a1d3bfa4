/*
 * Builds the app's shared dependencies on request and keeps no state of its own. Most methods
 * construct a new instance from the context or collaborators passed in. The database is instead
 * obtained through AppDatabase.getInstance, and the main application is a cast of the given
 * context. The result of provideMainApplication feeds the methods that take a MainApplication, so
 * that cast has to succeed before those objects can be built.
 */
package app.ui.base

import android.app.Application
import android.content.Context
import app.cycle2.TrackerState
import app.cycle3.CycleViewModel2
import app.survey.MediaDataSource
import onboarding.OnboardingRepo
import app.repo.CycleLogManager
import app.repo.CycleRepository
import app.repo.PregnancyLogManager
import app.symptoms2.CycleContentCatalog
import app.symptoms2.TopicStore
import billing.BillingManager
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.datalayer.firebase.FirebaseRepo
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.manager.PreferencesStore

class AppProvidersModule {

    fun provideHelper(context: Application): BillingManager {
        return BillingManager(context)
    }

    fun provideSessionRepository(
        userSessionRepo: CycleRepository,
        logsRepoPeriod: CycleLogManager,
        logsRepoPregnancy: PregnancyLogManager
    ): CycleViewModel2 {
        // The three repositories are passed positionally in this order: session, period logs,
        // pregnancy logs.
        return CycleViewModel2(
            userSessionRepo,
            logsRepoPeriod,
            logsRepoPregnancy
        )
    }

    fun provideAppDatabase(appContext: Context): AppDatabase {
        // Goes through the database's own factory rather than a constructor, so how many instances
        // exist is decided there.
        return AppDatabase.getInstance(appContext)
    }

    fun provideMainRepo(context: MainApplication): TopicStore {
        return TopicStore(context)
    }

    fun provideFirebaseRepo(context: MainApplication): FirebaseRepo {
        return FirebaseRepo(context)
    }

    fun provideTrackerState(context: MainApplication): TrackerState {
        return TrackerState(context)
    }

    fun provideOnboardingRepo(context: Application): OnboardingRepo {
        return OnboardingRepo(context)
    }
    fun provideManager(context: Application): PreferencesStore {
        return PreferencesStore(context)
    }
    fun provideMediaDataSource(context: Application): MediaDataSource {
        return MediaDataSource(context)
    }
    fun provideCycleContentCatalog(context: MainApplication): CycleContentCatalog {
        return CycleContentCatalog(context)
    }

    fun provideMainApplication(context: Context): MainApplication {
        // The unchecked `as` cast throws ClassCastException if the context is not a
        // MainApplication, for example if an Activity context is passed instead of the
        // application.
        return context as MainApplication
    }
}
