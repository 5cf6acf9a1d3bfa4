package com.base.architecture.io.baseclasses;

import android.app.Application;
import android.content.Context;

import app.cycle2.TrackerState;
import billing.SubscriptionLog;
import app.ui.base.ApplicationInjector;
import com.base.architecture.io.manager.PreferencesStore;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The application class named in the manifest. It owns the application component (the program's
 * DaggerAppComponent, built once through the hilt runtime's ApplicationComponentManager), which
 * activities and fragments reach through their component managers.
 */
public class MainApplication extends Application implements GeneratedComponentManagerHolder {

  /** Kotlin-style access point: callers read the age group through MainApplication.Companion. */
  public static final Companion Companion = new Companion();

  /** The running application, set in onCreate; the static accessors read its stored settings. */
  private static volatile MainApplication instance;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .setApplicationModule(new ApplicationContextModule(MainApplication.this))
          .build();
    }
  });

  private boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    instance = this;
    // Injected before super.onCreate(), as the hilt runtime expects of an application.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
    super.onCreate();
    // Program start: the app-open manager (which starts the ad SDK and asks for the PIN on return);
    // a subscriber gets no ads, only the PIN lock's observer.
    if (SubscriptionLog.hasAnySubscription(this)) {
      getTrackerState().startSyncSession();
    } else {
      getTrackerState().startAdSession();
    }
  }

  /** The application-wide TrackerState (the component's singleton). */
  public TrackerState getTrackerState() {
    return ((DaggerAppComponent.AppComponentImpl) generatedComponent()).insightsRepositoryProvider.get();
  }

  public Context getAppContext() {
    return getApplicationContext();
  }

  /** The context whose assets hold the translated string tables. */
  public Context getStringsSource() {
    return getApplicationContext();
  }

  /** The user's age group ("MINOR", "ADULT") as the consent flow stored it; empty until known. */
  public static String getConsentStatus() {
    MainApplication app = instance;
    return app == null ? "" : new PreferencesStore(app).getConsentStatus();
  }

  public static String getUserRole() {
    return getConsentStatus();
  }

  public static final class Companion {
    private Companion() {
    }

    public String getAgeGroup() {
      return getConsentStatus();
    }
  }
}
