package app.di.injectors;

import com.base.architecture.io.ui.activity.LateInsightsListActivity;

/**
 * Generated-injector contract for LateInsightsListActivity: its Hilt_ base casts the activity component to this type and
 * calls injectLateInsightsListActivity.
 */
public interface LateInsightsListActivityInjector {
  void injectLateInsightsListActivity(LateInsightsListActivity activity);
}
