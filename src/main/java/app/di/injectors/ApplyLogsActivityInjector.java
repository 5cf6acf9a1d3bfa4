package app.di.injectors;

import com.base.architecture.io.ui.activity.ApplyLogsActivity;

/**
 * Generated-injector contract for ApplyLogsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectApplyLogsActivity.
 */
public interface ApplyLogsActivityInjector {
  void injectApplyLogsActivity(ApplyLogsActivity activity);
}
