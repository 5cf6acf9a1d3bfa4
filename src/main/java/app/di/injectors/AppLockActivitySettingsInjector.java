package app.di.injectors;

import com.base.architecture.io.ui.activity.AppLockActivitySettings;

/**
 * Generated-injector contract for AppLockActivitySettings: its Hilt_ base casts the activity component to this type and
 * calls injectAppLockActivitySettings.
 */
public interface AppLockActivitySettingsInjector {
  void injectAppLockActivitySettings(AppLockActivitySettings activity);
}
