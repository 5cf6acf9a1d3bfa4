package app.di.injectors;

import com.base.architecture.io.ui.activity.AppUpdateActivity;

/**
 * Generated-injector contract for AppUpdateActivity: its Hilt_ base casts the activity component to this type and
 * calls injectAppUpdateActivity.
 */
public interface AppUpdateActivityInjector {
  void injectAppUpdateActivity(AppUpdateActivity activity);
}
