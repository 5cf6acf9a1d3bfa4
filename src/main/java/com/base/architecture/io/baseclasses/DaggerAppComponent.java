/*
 * Wires the app's object graph with Dagger and Hilt as a chain of components: a root made by
 * AppComponentBuilder, then a retained component, an activity component, and either a fragment
 * component or a view-model component, each built by a builder taken from the component above it.
 * App-wide objects live in the root as DoubleCheck-wrapped providers, so every injector, child
 * component and view model under one root shares a single instance of each. The SwitchingProvider
 * classes choose what to build from an integer id set in initialize, so each id and its switch
 * case must stay paired. Activities receive the shared PreferencesStore through injector helpers.
 * View models are created fresh on each request from an eight-entry map keyed by class name,
 * always over the root's singletons. Each builder needs its required argument set before build, in
 * the order root, retained, activity, then fragment or view model.
 */
package com.base.architecture.io.baseclasses;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ui.base.ActivityEntryPoint;
import app.ui.base.AppComponent;
import app.ui.base.AppProvidersModule;
import app.ui.base.DatabaseModule;
import app.ui.base.CoreProvidesModule;
import app.ui.base.SettingsModule;
import app.ui.base.FirebaseModule;
import app.ui.base.RepositoryModule;
import app.ui.base.ApplicationModule;
import app.ui.base.AnalyticsModule;
import app.ui.base.NetworkModule;
import app.ui.base.ManagerModule;
import app.ui.base.PreferencesModule;
import app.ui.base.ViewModelFactoryModule;
import app.ui.base.BaseActivityInjector;
import app.ui.base.BaseActivityPartnerInjector;
import app.ui.base.BaseViewModelFragment;
import app.ui.base.FragmentEntryPoint;
import app.ui.base.ReceiverEntryPoint;
import app.ui.base.ServiceEntryPoint;

import billing.BillingManager;
import billing.SubscriptionViewModel;
import billing.SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import billing.SubscriptionViewModel_HiltModules_KeyModule;
import billing.SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import com.base.architecture.io.datalayer.firebase.FirebaseRepo;
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel;
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel_HiltModules;
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.base.architecture.io.datalayer.room_db.AppDatabase;
import com.base.architecture.io.manager.AlarmReceiver;
import com.base.architecture.io.manager.NotificationActionReceiver;
import com.base.architecture.io.manager.NotificationActionReceiver_MembersInjector;
import com.base.architecture.io.manager.PreferencesStore;
import com.base.architecture.io.subscription.OfferActivity;
import com.base.architecture.io.subscription.OfferActivityOnboarding;
import com.base.architecture.io.subscription.SubscriptionActivity;
import com.base.architecture.io.ui.activity.ActivityPeriodDatesSettings;
import com.base.architecture.io.ui.activity.ActivityShareCode2;
import com.base.architecture.io.ui.activity.AddNotesActivity;
import com.base.architecture.io.ui.activity.AppLockActivitySettings;
import com.base.architecture.io.ui.activity.AppUpdateActivity;
import com.base.architecture.io.ui.activity.ApplyLogsActivity;
import com.base.architecture.io.ui.activity.AvgCycleActivity;
import com.base.architecture.io.ui.activity.AvgPeriodActivity;
import com.base.architecture.io.ui.activity.BreathingActivity;
import com.base.architecture.io.ui.activity.BreathingSettingsActivity;
import com.base.architecture.io.ui.activity.CalendarActivityPartner;
import com.base.architecture.io.ui.activity.CoursesDetailActivity;
import com.base.architecture.io.ui.activity.EditProfileActivity;
import com.base.architecture.io.ui.activity.EnterCodeActivity;
import com.base.architecture.io.ui.activity.ExportPdfActivity;
import com.base.architecture.io.ui.activity.ExportPdfActivity2;
import com.base.architecture.io.ui.activity.FinalOnboardingActivity;
import com.base.architecture.io.ui.activity.FinalOnboardingActivityBackup;
import com.base.architecture.io.ui.activity.GetStartedActivity;
import com.base.architecture.io.ui.activity.InsightsActivity;
import com.base.architecture.io.ui.activity.InsightsActivityNew;
import com.base.architecture.io.ui.activity.InsightsDetailActivity;
import com.base.architecture.io.ui.activity.LanguagesActivity;
import com.base.architecture.io.ui.activity.LanguagesActivitySettings;
import com.base.architecture.io.ui.activity.LastPeriodActivity;
import com.base.architecture.io.ui.activity.LateInsightsDetailsActivity;
import com.base.architecture.io.ui.activity.LateInsightsListActivity;
import com.base.architecture.io.ui.activity.MainActivity;
import com.base.architecture.io.ui.activity.MainActivityPartner;
import com.base.architecture.io.ui.activity.MedicinesActivity;
import com.base.architecture.io.ui.activity.NotesNewActivity;
import com.base.architecture.io.ui.activity.OnboardingVideoActivity;
import com.base.architecture.io.ui.activity.PeriodDateGuideActivity;
import com.base.architecture.io.ui.activity.PeriodHistoryActivity;
import com.base.architecture.io.ui.activity.PinLockActivity;
import com.base.architecture.io.ui.activity.PreferenceActivity;
import com.base.architecture.io.ui.activity.ReportsActivity;
import com.base.architecture.io.ui.activity.SettingsActivity;
import com.base.architecture.io.ui.activity.ShareCodeActivity;
import com.base.architecture.io.ui.activity.SignUpActivity;
import com.base.architecture.io.ui.activity.SignUpActivityPartner;
import com.base.architecture.io.ui.activity.SignUpActivitySettings;
import com.base.architecture.io.ui.activity.SocketActivity;
import com.base.architecture.io.ui.activity.StatusActivity;
import com.base.architecture.io.ui.activity.SurveyActivity;
import com.base.architecture.io.ui.activity.SymptomsActivity;
import com.base.architecture.io.ui.activity.SymptomsContentActivity;
import com.base.architecture.io.ui.activity.TemperatureInstructionsActivity;
import com.base.architecture.io.ui.activity.TodayDetailsActivity;
import com.base.architecture.io.ui.activity.WalkthroughActivity;
import com.base.architecture.io.ui.activity.WebViewActivity;
import com.base.architecture.io.ui.activity.WeightActivity;
import com.base.architecture.io.ui.activity.WtdActivity;
import com.base.architecture.io.ui.activity.chatbot.ChatActivity;
import com.base.architecture.io.ui.activity.chatbot.ChatBotSplashActivity;
import com.base.architecture.io.ui.activity.chatbot.ChatInfoActivity;
import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragment;
import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragmentOld;
import com.base.architecture.io.ui.fragments.main_fragments.TrackPregnancyHomeFragment;
import com.base.architecture.io.ui.fragments.main_fragments.breathing_fragments.BreathingSettingsFragment;
import com.base.architecture.io.ui.fragments.main_fragments.report_fragments.LogStatsFragment;
import com.base.architecture.io.ui.fragments.main_fragments.report_fragments.LogStatsFragmentNew;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import app.cycle3.CycleViewModel;
import cycle.CycleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cycle.CycleViewModel_HiltModules_KeyModule;
import cycle.CycleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.cycle3.CycleViewModel2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dialog2.ExitConfirmBottomSheet;
import app.dialog2.FertilityReminderFragment;

import app.cycle2.TrackerState;
import insights.InsightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import insights.InsightsViewModel_HiltModules_KeyModule;
import insights.InsightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Map;
import java.util.Set;

import app.survey.MediaDataSource;
import media.MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import media.MediaViewModel_HiltModules_KeyModule;
import media.MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import onboarding.OnboardingRepo;
import onboarding.OnboardingViewModel;
import onboarding.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import onboarding.OnboardingViewModel_HiltModules_KeyModule;
import onboarding.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import app.repo.CycleLogManager;
import app.repo.CycleRepository;
import app.repo.PregnancyLogManager;

import app.symptoms2.CycleContentCatalog;
import symptoms.RepositoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import symptoms.RepositoryViewModel_HiltModules_KeyModule;
import symptoms.RepositoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.symptoms2.TopicStore;
import app.symptoms2.RepositoryViewModel;
import symptoms.TopicViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import symptoms.TopicViewModel_HiltModules_KeyModule;
import symptoms.TopicViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Abstract holder with no instance state: callers start from builder() and work only with the
 * nested builder and component classes below.
 */
public abstract class DaggerAppComponent {
  /**
   * Returns a new builder on every call, so two calls lead to two independent graphs, each with
   * its own set of singletons once built.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the two modules that every root binding is computed from. setApplicationModule must
   * be called before build. The public AppProvidersModule field gets a new default instance if it
   * is still null at build time.
   */
  public static final class AppComponentBuilder {
    /**
     * Required: build throws IllegalStateException while this is null. It supplies the Application
     * and Context read by the root's SwitchingProvider and by mainApplication().
     */
    public ApplicationContextModule applicationModule;

    public AppProvidersModule activityRetainedModule;

    public AppComponentBuilder() {
    }

    /**
     * checkNotNull rejects null at once with NullPointerException, so a missing module fails at
     * this call rather than later in build; returns this for chaining.
     */
    public AppComponentBuilder setApplicationModule(ApplicationContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * The required module is checked first, so no component is created without it. The result is
     * typed as ServiceEntryPoint, the root's declared type. Each call makes a new AppComponentImpl
     * with its own providers, though repeated builds from one builder pass the same two module
     * objects.
     */
    public ServiceEntryPoint build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      // Filled only when empty, so a second build from the same builder reuses the
      // AppProvidersModule made by the first instead of creating another.
      if (activityRetainedModule == null) {
        this.activityRetainedModule = new AppProvidersModule();
      }
      // The constructor only stores the modules and creates lazy providers, so no module method
      // runs during build itself.
      return new AppComponentImpl(applicationModule, activityRetainedModule);
    }
  }

  /**
   * Root component: owns the app-wide providers and the factory methods for unscoped types that
   * are rebuilt on every call. Retained, activity, fragment and view-model components reach all of
   * it through the appComponentImpl reference handed down their builders.
   */
  public static final class AppComponentImpl extends ServiceEntryPoint {
    /**
     * This and the other Provider fields below stay null until initialize assigns them from the
     * constructor. After that, each yields one shared instance, built on its first get().
     */
    public Provider<OnboardingRepo> onboardingRepoProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * Yields a CycleViewModel2 (id 3), built from three repository objects over the shared
     * database. Every CycleViewModel made by the view-model component receives this one object.
     */
    public Provider<CycleViewModel2> trackerStateProvider;

    /**
     * Yields a TopicStore (id 4), built from mainApplication(); each RepositoryViewModel receives
     * it.
     */
    public Provider<TopicStore> topicStoreProvider;

    /**
     * Yields a FirebaseRepo (id 5), built from mainApplication(); each FirebaseViewModel receives
     * it.
     */
    public Provider<FirebaseRepo> firebaseRepoProvider;

    /**
     * Yields a TrackerState (id 6), built from mainApplication(); each app.cycle2.CycleViewModel
     * receives it.
     */
    public Provider<TrackerState> insightsRepositoryProvider;

    /**
     * Yields a BillingManager (id 7), built from the Application; each SubscriptionViewModel
     * receives it.
     */
    public Provider<BillingManager> billingManagerProvider;

    /**
     * Yields a MediaDataSource (id 8), built from the Application; each app.survey.CycleViewModel
     * receives it.
     */
    public Provider<MediaDataSource> mediaDataSourceProvider;

    /**
     * Yields a CycleContentCatalog (id 9), built from mainApplication(); each
     * app.symptoms2.CycleViewModel receives it.
     */
    public Provider<CycleContentCatalog> cycleContentCatalogProvider;

    /**
     * Self-reference passed to every SwitchingProvider and child builder. Field initializers run
     * before the constructor body, so this is already non-null when initialize uses it.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Final and set before initialize. Providers read it only when get() first runs, so every
     * binding in this component uses these same two module objects.
     */
    public final AppProvidersModule activityRetainedModule;

    public final ApplicationContextModule applicationModule;

    public AppComponentImpl(ApplicationContextModule applicationModuleParam,
        AppProvidersModule activityRetainedModuleParam) {
      // The modules are stored before initialize so that every SwitchingProvider, whenever its
      // get() runs, finds them through appComponentImpl.
      this.applicationModule = applicationModuleParam;
      this.activityRetainedModule = activityRetainedModuleParam;
      initialize(applicationModuleParam, activityRetainedModuleParam);

    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver receiver) {
    }

    /**
     * Forwards to injectNotificationActionReceiver, which gives the receiver a CycleRepository
     * over the shared database.
     */
    @Override
    public void injectNotificationReceiver(NotificationActionReceiver receiver) {
      injectNotificationActionReceiver(receiver);
    }

    @Override
    public void injectApplication(MainApplication application) {
    }

    /**
     * Returns an empty immutable set, so this component contributes no Boolean values to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call makes a new retained-component builder tied to this root. A SavedStateHandleHolder
     * must be set on it before build.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * Runs once, from the constructor. Calling it again would replace every provider with a new
     * DoubleCheck and lose the instances already cached.
     */
    public final void initialize(final ApplicationContextModule applicationModuleParam,
        final AppProvidersModule activityRetainedModuleParam) {
      // Only providers are created here; no dependency is built yet. Each SwitchingProvider is
      // wrapped in DoubleCheck, so its get() runs at most once per component, on the first
      // request, under a lock, and later calls return the cached object. For example, two calls to
      // trackerStateProvider.get() return the same CycleViewModel2. The id given to each provider
      // must match the case in SwitchingProvider.get() that builds that type. Because of the
      // unchecked cast, a wrong id still compiles and only fails when the returned object is used
      // as the wrong type.
      this.onboardingRepoProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepo>(appComponentImpl, 0));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 1));
      this.preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesStore>(appComponentImpl, 2));
      this.trackerStateProvider = DoubleCheck.provider(new SwitchingProvider<CycleViewModel2>(appComponentImpl, 3));
      this.topicStoreProvider = DoubleCheck.provider(new SwitchingProvider<TopicStore>(appComponentImpl, 4));
      this.firebaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRepo>(appComponentImpl, 5));
      this.insightsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrackerState>(appComponentImpl, 6));
      this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(appComponentImpl, 7));
      this.mediaDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MediaDataSource>(appComponentImpl, 8));
      this.cycleContentCatalogProvider = DoubleCheck.provider(new SwitchingProvider<CycleContentCatalog>(appComponentImpl, 9));
    }

    /**
     * Builds a new CycleRepository on each call, so two receivers get different repository objects
     * over one database. Returns the instance it was given so the call can be chained.
     */
    public final NotificationActionReceiver injectNotificationActionReceiver(
        NotificationActionReceiver instance) {
      NotificationActionReceiver_MembersInjector.injectMRepository(instance, cycleRepository());
      return instance;
    }

    /**
     * Unscoped: each call creates a new CycleLogManager, but the AppDatabase inside is always the
     * singleton from id 1. The first call anywhere triggers the database build.
     */
    public CycleLogManager cycleLogManager() {
      return new CycleLogManager(appDatabaseProvider.get());
    }

    /**
     * Same pattern as cycleLogManager: a new PregnancyLogManager per call over the one shared
     * AppDatabase.
     */
    public PregnancyLogManager pregnancyLogManager() {
      return new PregnancyLogManager(appDatabaseProvider.get());
    }

    /**
     * Unscoped: calls ApplicationModule.provide on every invocation, passing the Context taken
     * from the application module. Ids 4, 5, 6 and 9 each call it once, when their singleton is
     * first built.
     */
    public MainApplication mainApplication() {
      return ApplicationModule.provide(activityRetainedModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * A new CycleRepository per call over the shared database. It is used by the notification
     * receiver injector and, once, by id 3.
     */
    public CycleRepository cycleRepository() {
      return new CycleRepository(appDatabaseProvider.get());
    }

    // Creates the singleton binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Used inside get() to reach the modules and the other root factories. The provider never
       * caches anything itself; the DoubleCheck wrapper does.
       */
      public final AppComponentImpl appComponentImpl;

      /**
       * Fixed at construction, so one SwitchingProvider always builds the same binding.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case passes the shared AppProvidersModule plus an Application, a Context or a
        // MainApplication to one module method. For example, the first
        // preferencesStoreProvider.get(), made by whichever activity injector runs first, reaches
        // id 2 and calls ManagerModule.provide once. DoubleCheck then hands that PreferencesStore
        // to every later activity.
        switch (id) {
          case 0:
          // Receives the Application read straight from the application module, not the
          // MainApplication returned by mainApplication().
          return (T) NetworkModule.provide(appComponentImpl.activityRetainedModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 1:
          // The database module gets a Context rather than an Application. Id 3 and the unscoped
          // factories above reach this case through appDatabaseProvider, so it runs at most once
          // per root.
          return (T) DatabaseModule.provide(appComponentImpl.activityRetainedModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 2:
          return (T) ManagerModule.provide(appComponentImpl.activityRetainedModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 3:
          // CycleViewModel2 receives a new CycleRepository, CycleLogManager and PregnancyLogManager.
          // All three wrap the same singleton AppDatabase, so case 1 runs first if the database
          // has not been built yet. This provider is DoubleCheck-wrapped, so the three objects are
          // created once for the CycleViewModel2 and are not shared with any other caller.
          return (T) ViewModelFactoryModule.provide(appComponentImpl.activityRetainedModule, appComponentImpl.cycleRepository(), appComponentImpl.cycleLogManager(), appComponentImpl.pregnancyLogManager());

          case 4:
          // Ids 4, 5, 6 and 9 obtain their argument through mainApplication(), so
          // ApplicationModule.provide runs again during each of their first builds.
          return (T) PreferencesModule.provide(appComponentImpl.activityRetainedModule, appComponentImpl.mainApplication());

          case 5:
          return (T) FirebaseModule.provide(appComponentImpl.activityRetainedModule, appComponentImpl.mainApplication());

          case 6:
          return (T) RepositoryModule.provide(appComponentImpl.activityRetainedModule, appComponentImpl.mainApplication());

          case 7:
          // Ids 7 and 8, like 0 and 2, take the Application directly from the application module.
          return (T) CoreProvidesModule.provide(appComponentImpl.activityRetainedModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 8:
          return (T) AnalyticsModule.provide(appComponentImpl.activityRetainedModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 9:
          return (T) SettingsModule.provide(appComponentImpl.activityRetainedModule, appComponentImpl.mainApplication());

          default:
          // Reached only for an id outside 0 to 9. Because DoubleCheck defers the call, a bad id
          // fails on the first get() rather than in initialize, with the id as the error message.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component created by ActivityRetainedCBuilder.build. It holds one lifecycle binding
   * and hands out activity builders that carry both it and the root.
   */
  public static final class ActivityRetainedCImpl extends ActivityEntryPoint {
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Self-reference for the lifecycle SwitchingProvider and for activity builders. It is set
     * before the constructor body calls initialize.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Root reference passed down to activity components, so they can reach the shared
     * PreferencesStore.
     */
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(savedStateHandleHolderParam);

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a fresh builder on each call. Every activity component built from it shares this
      // retained component and the root.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The DoubleCheck wrapper makes this return the same ActivityRetainedLifecycle on every call
      // for this component, created on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case this component's SwitchingProvider handles.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedCImpl, 0));
    }

    /**
     * Same id dispatch as the root's SwitchingProvider, with a single case. Any other id throws
     * AssertionError when get() is called.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Takes the lifecycle from Hilt's lifecycle-module factory, which needs no arguments.
          // The DoubleCheck wrapper created in initialize keeps the single result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default:
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component built by ViewModelCBuilder once a SavedStateHandle and a
   * ViewModelLifecycle are set. It exposes a map from view-model class names to providers, each of
   * which creates a new view model over one root singleton.
   */
  public static final class ViewModelCImpl extends ReceiverEntryPoint {
    /**
     * These eight providers, unlike the root's, are not DoubleCheck-wrapped, so each get() builds
     * a new view model. Provides CycleViewModel (id 0) over the root's CycleViewModel2.
     */
    public Provider<CycleViewModel> cycleViewModelProvider;

    /**
     * Provides RepositoryViewModel (id 1) over the root's TopicStore.
     */
    public Provider<RepositoryViewModel> topicViewModelProvider;

    /**
     * Provides FirebaseViewModel (id 2) over the root's FirebaseRepo.
     */
    public Provider<FirebaseViewModel> firebaseViewModelProvider;

    /**
     * Provides app.cycle2.CycleViewModel (id 3) over the root's TrackerState.
     */
    public Provider<app.cycle2.CycleViewModel> insightsViewModelProvider;

    /**
     * Provides OnboardingViewModel (id 4) over the root's OnboardingRepo.
     */
    public Provider<OnboardingViewModel> onboardingViewModelProvider;

    /**
     * Provides SubscriptionViewModel (id 5) over the root's BillingManager.
     */
    public Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    /**
     * Provides app.survey.CycleViewModel (id 6) over the root's MediaDataSource.
     */
    public Provider<app.survey.CycleViewModel> mediaViewModelProvider;

    /**
     * Provides app.symptoms2.CycleViewModel (id 7) over the root's CycleContentCatalog.
     */
    public Provider<app.symptoms2.CycleViewModel> repositoryViewModelProvider;

    /**
     * Self-reference passed to each SwitchingProvider in initialize. It is set by its field
     * initializer before the constructor body runs.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle stateOwnerParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, stateOwnerParam);

    }

    /**
     * Builds a new map on every call rather than caching one.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each entry pairs a class-name string with its provider, and LazyClassKeyMap lets callers
      // look entries up by Class. The raw Provider casts widen each typed provider to
      // Provider<ViewModel>. ImmutableMap.build throws IllegalArgumentException on a repeated key,
      // so every view model needs its own key name. Eight entries match the expected size given to
      // the builder.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(8).put(CycleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cycleViewModelProvider)).put(TopicViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) topicViewModelProvider))
          .put(FirebaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) firebaseViewModelProvider)).put(InsightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) insightsViewModelProvider))
          .put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardingViewModelProvider)).put(SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) subscriptionViewModelProvider)).put(MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mediaViewModelProvider)).put(RepositoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) repositoryViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, so this component supplies no entries for assisted view-model creation.
      return ImmutableMap.of();
    }

    /**
     * Ids 0 to 7 here must match the cases in this class's own SwitchingProvider, which are
     * numbered separately from the root's ids.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle stateOwnerParam) {
      this.cycleViewModelProvider = new SwitchingProvider<CycleViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.topicViewModelProvider = new SwitchingProvider<RepositoryViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.firebaseViewModelProvider = new SwitchingProvider<FirebaseViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.insightsViewModelProvider = new SwitchingProvider<app.cycle2.CycleViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mediaViewModelProvider = new SwitchingProvider<app.survey.CycleViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.repositoryViewModelProvider = new SwitchingProvider<app.symptoms2.CycleViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
    }

    // Creates the view model selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * get() reaches the root's singleton providers through this reference.
       */
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects which view model this provider creates on each call.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Only the view model is new on each call, and its dependency is the app-wide singleton.
          // For example, two get() calls with id 0 give two CycleViewModel objects that share one
          // CycleViewModel2.
          return (T) new CycleViewModel(appComponentImpl.trackerStateProvider.get());

          case 1:
          // Ids 1 to 7 follow the pattern of id 0: a second request for the same id gives a new
          // view model that shares the first one's dependency.
          return (T) new RepositoryViewModel(appComponentImpl.topicStoreProvider.get());

          case 2:
          return (T) new FirebaseViewModel(appComponentImpl.firebaseRepoProvider.get());

          case 3:
          return (T) new app.cycle2.CycleViewModel(appComponentImpl.insightsRepositoryProvider.get());

          case 4:
          // For example, the first request for id 4 calls onboardingRepoProvider.get(), which runs
          // root id 0 through NetworkModule. Every later OnboardingViewModel reuses that same
          // OnboardingRepo.
          return (T) new OnboardingViewModel(appComponentImpl.onboardingRepoProvider.get());

          case 5:
          // The BillingManager handed over is built once, in root id 7, from the Application.
          return (T) new SubscriptionViewModel(appComponentImpl.billingManagerProvider.get());

          case 6:
          return (T) new app.survey.CycleViewModel(appComponentImpl.mediaDataSourceProvider.get());

          case 7:
          return (T) new app.symptoms2.CycleViewModel(appComponentImpl.cycleContentCatalogProvider.get());

          default:
          // Ids outside 0 to 7 throw here. With no DoubleCheck around these providers, every call
          // repeats the switch and throws again.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component built by ActivityCBuilder.build and typed as AppComponent. It injects the
   * shared PreferencesStore into each supported type, creates view-model factories, and hands out
   * fragment builders.
   */
  public static final class ActivityCImpl extends AppComponent {
    public final ActivityCImpl activityCImpl = this;

    /**
     * Used to fetch the singleton PreferencesStore and to seed the view-model and fragment
     * builders.
     */
    public final AppComponentImpl appComponentImpl;

    /**
     * Passed to each ViewModelCBuilder and FragmentCBuilder this component creates.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    /**
     * Each override here forwards to a final helper that sets one field and returns the instance.
     * Most helper names end in 2.
     */
    @Override
    public void injectWeightActivity(WeightActivity activity) {
      injectWeightActivity2(activity);
    }

    @Override
    public void injectAvgCycleActivity(AvgCycleActivity activity) {
      injectAvgCycleActivity2(activity);
    }

    @Override
    public void injectOnboardingVideoActivity(OnboardingVideoActivity activity) {
      injectOnboardingVideoActivity2(activity);
    }

    @Override
    public void injectChatBotSplashActivity(ChatBotSplashActivity activity) {
      injectChatBotSplashActivity2(activity);
    }

    /**
     * MainActivityPartner is one of four types whose helper uses BaseActivityPartnerInjector
     * rather than BaseActivityInjector. The others are EnterCodeActivity, TodayDetailsActivity and
     * CalendarActivityPartner.
     */
    @Override
    public void injectMainActivityPartner(MainActivityPartner activity) {
      injectMainActivityPartner2(activity);
    }

    @Override
    public void injectEnterCodeActivity(EnterCodeActivity activity) {
      injectEnterCodeActivity2(activity);
    }

    @Override
    public void injectGetStartedActivity(GetStartedActivity activity) {
      injectGetStartedActivity2(activity);
    }

    @Override
    public void injectSurveyActivity(SurveyActivity activity) {
      injectSurveyActivity2(activity);
    }

    @Override
    public void injectChatInfoActivity(ChatInfoActivity activity) {
      injectChatInfoActivity2(activity);
    }

    @Override
    public void injectSocketActivity(SocketActivity activity) {
      injectSocketActivity2(activity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
      injectWebViewActivity2(activity);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity activity) {
      injectSubscriptionActivity2(activity);
    }

    @Override
    public void injectLastPeriodActivity(LastPeriodActivity activity) {
      injectLastPeriodActivity2(activity);
    }

    @Override
    public void injectAppLockActivitySettings(AppLockActivitySettings activity) {
      injectAppLockActivitySettings2(activity);
    }

    /**
     * The helper for ExportPdfActivity is injectExportPdfActivity3, because
     * injectExportPdfActivity2 is the override for ExportPdfActivity2, whose own helper is
     * injectExportPdfActivity22.
     */
    @Override
    public void injectExportPdfActivity(ExportPdfActivity activity) {
      injectExportPdfActivity3(activity);
    }

    @Override
    public void injectSignUpActivitySettings(SignUpActivitySettings activity) {
      injectSignUpActivitySettings2(activity);
    }

    /**
     * SignUpActivityPartner's helper uses BaseActivityInjector, not the partner injector.
     */
    @Override
    public void injectSignUpActivityPartner(SignUpActivityPartner activity) {
      injectSignUpActivityPartner2(activity);
    }

    @Override
    public void injectShareCodeActivity(ShareCodeActivity activity) {
      injectShareCodeActivity2(activity);
    }

    @Override
    public void injectLateInsightsListActivity(LateInsightsListActivity activity) {
      injectLateInsightsListActivity2(activity);
    }

    @Override
    public void injectBreathingActivity(BreathingActivity activity) {
      injectBreathingActivity2(activity);
    }

    @Override
    public void injectInsightsActivity(InsightsActivity activity) {
      injectInsightsActivity2(activity);
    }

    @Override
    public void injectPinLockActivity(PinLockActivity activity) {
      injectPinLockActivity2(activity);
    }

    @Override
    public void injectWtdActivity(WtdActivity activity) {
      injectWtdActivity2(activity);
    }

    @Override
    public void injectMedicinesActivity(MedicinesActivity activity) {
      injectMedicinesActivity2(activity);
    }

    @Override
    public void injectNotesNewActivity(NotesNewActivity activity) {
      injectNotesNewActivity2(activity);
    }

    @Override
    public void injectReportsActivity(ReportsActivity activity) {
      injectReportsActivity2(activity);
    }

    @Override
    public void injectLanguagesActivitySettings(LanguagesActivitySettings activity) {
      injectLanguagesActivitySettings2(activity);
    }

    @Override
    public void injectLanguagesActivity(LanguagesActivity activity) {
      injectLanguagesActivity2(activity);
    }

    @Override
    public void injectActivityPeriodDatesSettings(ActivityPeriodDatesSettings activity) {
      injectActivityPeriodDatesSettings2(activity);
    }

    @Override
    public void injectPeriodHistoryActivity(PeriodHistoryActivity activity) {
      injectPeriodHistoryActivity2(activity);
    }

    @Override
    public void injectLateInsightsDetailsActivity(LateInsightsDetailsActivity activity) {
      injectLateInsightsDetailsActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    @Override
    public void injectAvgPeriodActivity(AvgPeriodActivity activity) {
      injectAvgPeriodActivity2(activity);
    }

    @Override
    public void injectInsightsDetailActivity(InsightsDetailActivity activity) {
      injectInsightsDetailActivity2(activity);
    }

    @Override
    public void injectBreathingSettingsActivity(BreathingSettingsActivity activity) {
      injectBreathingSettingsActivity2(activity);
    }

    @Override
    public void injectFinalOnboardingActivityBackup(FinalOnboardingActivityBackup activity) {
      injectFinalOnboardingActivityBackup2(activity);
    }

    @Override
    public void injectTodayDetailsActivity(TodayDetailsActivity activity) {
      injectTodayDetailsActivity2(activity);
    }

    @Override
    public void injectInsightsActivityNew(InsightsActivityNew activity) {
      injectInsightsActivityNew2(activity);
    }

    @Override
    public void injectStatusActivity(StatusActivity activity) {
      injectStatusActivity2(activity);
    }

    @Override
    public void injectPreferenceActivity(PreferenceActivity activity) {
      injectPreferenceActivity2(activity);
    }

    /**
     * LogStatsFragmentNew is a fragment, yet it is injected through this activity component, and
     * its helper uses BaseActivityInjector.
     */
    @Override
    public void injectLogStatsFragmentNew(LogStatsFragmentNew fragment) {
      injectLogStatsFragmentNew2(fragment);
    }

    @Override
    public void injectExportPdfActivity2(ExportPdfActivity2 activity) {
      injectExportPdfActivity22(activity);
    }

    @Override
    public void injectChatActivity(ChatActivity activity) {
      injectChatActivity2(activity);
    }

    @Override
    public void injectPeriodDateGuideActivity(PeriodDateGuideActivity activity) {
      injectPeriodDateGuideActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void injectAddNotesActivity(AddNotesActivity activity) {
      injectAddNotesActivity2(activity);
    }

    /**
     * ActivityShareCode2's helper is injectActivityShareCode22, following the same suffix pattern
     * as ExportPdfActivity2.
     */
    @Override
    public void injectActivityShareCode2(ActivityShareCode2 activity) {
      injectActivityShareCode22(activity);
    }

    @Override
    public void injectSymptomsContentActivity(SymptomsContentActivity activity) {
      injectSymptomsContentActivity2(activity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity activity) {
      injectSignUpActivity2(activity);
    }

    @Override
    public void injectCalendarActivityPartner(CalendarActivityPartner activity) {
      injectCalendarActivityPartner2(activity);
    }

    /**
     * LogStatsFragment, like LogStatsFragmentNew, is a fragment injected here through
     * BaseActivityInjector.
     */
    @Override
    public void injectLogStatsFragment(LogStatsFragment fragment) {
      injectLogStatsFragment2(fragment);
    }

    @Override
    public void injectAppUpdateActivity(AppUpdateActivity activity) {
      injectAppUpdateActivity2(activity);
    }

    @Override
    public void injectFinalOnboardingActivity(FinalOnboardingActivity activity) {
      injectFinalOnboardingActivity2(activity);
    }

    @Override
    public void injectApplyLogsActivity(ApplyLogsActivity activity) {
      injectApplyLogsActivity2(activity);
    }

    @Override
    public void injectSymptomsActivity(SymptomsActivity activity) {
      injectSymptomsActivity2(activity);
    }

    @Override
    public void injectWalkthroughActivity(WalkthroughActivity activity) {
      injectWalkthroughActivity2(activity);
    }

    @Override
    public void injectCoursesDetailActivity(CoursesDetailActivity activity) {
      injectCoursesDetailActivity2(activity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity activity) {
      injectEditProfileActivity2(activity);
    }

    @Override
    public void injectOfferActivity(OfferActivity activity) {
      injectOfferActivity2(activity);
    }

    @Override
    public void injectOfferActivityOnboarding(OfferActivityOnboarding activity) {
      injectOfferActivityOnboarding2(activity);
    }

    @Override
    public void injectTemperatureInstructionsActivity(TemperatureInstructionsActivity activity) {
      injectTemperatureInstructionsActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a fresh key map and a new ViewModelCBuilder bound to this activity's
      // retained component and the root. View models created through the returned factory
      // therefore see the same root singletons as the activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders keep this activity component so FragmentCImpl can reuse its view-model
      // factory.
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the same eight view models, in the same order, as
      // ViewModelCImpl.getHiltViewModelMap, each mapped to the Boolean its KeyModule.provide()
      // returns. The factory receives this map together with the builder.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(8).put(CycleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CycleViewModel_HiltModules_KeyModule.provide()).put(TopicViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopicViewModel_HiltModules_KeyModule.provide())
          .put(FirebaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FirebaseViewModel_HiltModules.KeyModule.provide()).put(InsightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InsightsViewModel_HiltModules_KeyModule.provide()).put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules_KeyModule.provide())
          .put(SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionViewModel_HiltModules_KeyModule.provide()).put(MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaViewModel_HiltModules_KeyModule.provide()).put(RepositoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RepositoryViewModel_HiltModules_KeyModule.provide()).build());
    }

    /**
     * Sets the activity's manager field to the root's singleton PreferencesStore. The first
     * activity injected triggers its creation in root id 2, and every later one receives that same
     * object. The BaseActivityInjector helpers that follow do the same for their own types.
     */
    public final WeightActivity injectWeightActivity2(WeightActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final AvgCycleActivity injectAvgCycleActivity2(AvgCycleActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final OnboardingVideoActivity injectOnboardingVideoActivity2(
        OnboardingVideoActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ChatBotSplashActivity injectChatBotSplashActivity2(ChatBotSplashActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Uses BaseActivityPartnerInjector for the field, but passes the same shared PreferencesStore
     * as the other helpers.
     */
    public final MainActivityPartner injectMainActivityPartner2(MainActivityPartner instance) {
      BaseActivityPartnerInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Partner-injector helper, like the one for MainActivityPartner.
     */
    public final EnterCodeActivity injectEnterCodeActivity2(EnterCodeActivity instance) {
      BaseActivityPartnerInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final GetStartedActivity injectGetStartedActivity2(GetStartedActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SurveyActivity injectSurveyActivity2(SurveyActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ChatInfoActivity injectChatInfoActivity2(ChatInfoActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SocketActivity injectSocketActivity2(SocketActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final LastPeriodActivity injectLastPeriodActivity2(LastPeriodActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final AppLockActivitySettings injectAppLockActivitySettings2(
        AppLockActivitySettings instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Named with a 3 to keep it apart from the ExportPdfActivity2 override; it behaves like the
     * other helpers.
     */
    public final ExportPdfActivity injectExportPdfActivity3(ExportPdfActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SignUpActivitySettings injectSignUpActivitySettings2(
        SignUpActivitySettings instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Sets the manager through BaseActivityInjector, with the shared PreferencesStore.
     */
    public final SignUpActivityPartner injectSignUpActivityPartner2(SignUpActivityPartner instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ShareCodeActivity injectShareCodeActivity2(ShareCodeActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final LateInsightsListActivity injectLateInsightsListActivity2(
        LateInsightsListActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final BreathingActivity injectBreathingActivity2(BreathingActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final InsightsActivity injectInsightsActivity2(InsightsActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final PinLockActivity injectPinLockActivity2(PinLockActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final WtdActivity injectWtdActivity2(WtdActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final MedicinesActivity injectMedicinesActivity2(MedicinesActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final NotesNewActivity injectNotesNewActivity2(NotesNewActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ReportsActivity injectReportsActivity2(ReportsActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final LanguagesActivitySettings injectLanguagesActivitySettings2(
        LanguagesActivitySettings instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final LanguagesActivity injectLanguagesActivity2(LanguagesActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ActivityPeriodDatesSettings injectActivityPeriodDatesSettings2(
        ActivityPeriodDatesSettings instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final PeriodHistoryActivity injectPeriodHistoryActivity2(PeriodHistoryActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final LateInsightsDetailsActivity injectLateInsightsDetailsActivity2(
        LateInsightsDetailsActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final AvgPeriodActivity injectAvgPeriodActivity2(AvgPeriodActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final InsightsDetailActivity injectInsightsDetailActivity2(
        InsightsDetailActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final BreathingSettingsActivity injectBreathingSettingsActivity2(
        BreathingSettingsActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final FinalOnboardingActivityBackup injectFinalOnboardingActivityBackup2(
        FinalOnboardingActivityBackup instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * One of the four partner-injector helpers, with the same singleton PreferencesStore.
     */
    public final TodayDetailsActivity injectTodayDetailsActivity2(TodayDetailsActivity instance) {
      BaseActivityPartnerInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final InsightsActivityNew injectInsightsActivityNew2(InsightsActivityNew instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final StatusActivity injectStatusActivity2(StatusActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final PreferenceActivity injectPreferenceActivity2(PreferenceActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * A fragment instance passed through BaseActivityInjector.injectManager; it receives the same
     * singleton as the activities.
     */
    public final LogStatsFragmentNew injectLogStatsFragmentNew2(LogStatsFragmentNew instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Helper for ExportPdfActivity2, reached from the override named injectExportPdfActivity2.
     */
    public final ExportPdfActivity2 injectExportPdfActivity22(ExportPdfActivity2 instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ChatActivity injectChatActivity2(ChatActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final PeriodDateGuideActivity injectPeriodDateGuideActivity2(
        PeriodDateGuideActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final AddNotesActivity injectAddNotesActivity2(AddNotesActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ActivityShareCode2 injectActivityShareCode22(ActivityShareCode2 instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SymptomsContentActivity injectSymptomsContentActivity2(
        SymptomsContentActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * The last of the four partner-injector helpers.
     */
    public final CalendarActivityPartner injectCalendarActivityPartner2(
        CalendarActivityPartner instance) {
      BaseActivityPartnerInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Same as the LogStatsFragmentNew helper: BaseActivityInjector with the shared
     * PreferencesStore.
     */
    public final LogStatsFragment injectLogStatsFragment2(LogStatsFragment instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final AppUpdateActivity injectAppUpdateActivity2(AppUpdateActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final FinalOnboardingActivity injectFinalOnboardingActivity2(
        FinalOnboardingActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final ApplyLogsActivity injectApplyLogsActivity2(ApplyLogsActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final SymptomsActivity injectSymptomsActivity2(SymptomsActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final WalkthroughActivity injectWalkthroughActivity2(WalkthroughActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final CoursesDetailActivity injectCoursesDetailActivity2(CoursesDetailActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final OfferActivity injectOfferActivity2(OfferActivity instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final OfferActivityOnboarding injectOfferActivityOnboarding2(
        OfferActivityOnboarding instance) {
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }

    public final TemperatureInstructionsActivity injectTemperatureInstructionsActivity2(
        TemperatureInstructionsActivity instance) {
      // Like every helper here, it changes only the manager field and returns the instance it was
      // given.
      BaseActivityInjector.injectManager(instance, appComponentImpl.preferencesStoreProvider.get());
      return instance;
    }
  }

  /**
   * Fragment component built by FragmentCBuilder.build. Its inject methods have empty bodies, so
   * the listed fragments receive no members from it. Its one working member hands out the owning
   * activity's view-model factory.
   */
  public static final class FragmentCImpl extends FragmentEntryPoint {
    public final FragmentCImpl fragmentCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept so getHiltInternalFactoryFactory can delegate to the owning activity component.
     */
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates instead of building its own factory, so a fragment's view models use the same
      // key map and retained component as its activity's. Each call still returns a new factory
      // object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectExitConfirmBottomSheet(ExitConfirmBottomSheet fragment) {
    }

    @Override
    public void injectBreathingSettingsFragment(BreathingSettingsFragment fragment) {
    }

    @Override
    public void injectTrackCycleHomeFragment(TrackCycleHomeFragment fragment) {
    }

    @Override
    public void injectBaseViewModelFragment(BaseViewModelFragment fragment) {
    }

    @Override
    public void injectTrackPregnancyHomeFragment(TrackPregnancyHomeFragment fragment) {
    }

    @Override
    public void injectTrackCycleHomeFragmentOld(TrackCycleHomeFragmentOld fragment) {
    }

    @Override
    public void injectFertilityReminderFragment(FertilityReminderFragment fragment) {
    }
  }

  /**
   * Both setters must run before build; missing either one makes build throw
   * IllegalStateException.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle stateOwner;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ReceiverEntryPoint build() {
      // The checks run in order, so when both values are missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(stateOwner, ViewModelLifecycle.class);
      // Each build gives a new ViewModelCImpl with its own providers and maps, while the objects
      // they hand to view models remain the root's singletons.
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, stateOwner);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull rejects null here with NullPointerException, so build's check only catches a
      // setter that was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle owner) {
      // Same null rule as savedStateHandle; returns this for chaining.
      this.stateOwner = Preconditions.checkNotNull(owner);
      return this;
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder. The fragment must be set before build.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentEntryPoint build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build gives a new FragmentCImpl bound to the same activity, retained and root
      // components.
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected immediately, leaving build to catch only a fragment that was never set.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder. The activity must be set before
   * build.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with NullPointerException; returns this for chaining.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build gives a new ActivityCImpl sharing this retained component and the root.
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by AppComponentImpl.retainedComponentBuilder. The lifecycleModule field holds the
   * SavedStateHandleHolder set through savedStateHandleHolder().
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder lifecycleModule;

    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityEntryPoint build() {
      Preconditions.checkBuilderRequirement(lifecycleModule, SavedStateHandleHolder.class);
      // Each build gives a new retained component, with its own lifecycle provider, under the same
      // root.
      return new ActivityRetainedCImpl(appComponentImpl, lifecycleModule);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder _lifecycleModule) {
      // Rejects null at once, so build's requirement check only fails when this setter was never
      // called.
      this.lifecycleModule = Preconditions.checkNotNull(_lifecycleModule);
      return this;
    }
  }
}
