package app.di.injectors;

import com.base.architecture.io.ui.activity.LateInsightsDetailsActivity;

/**
 * Generated-injector contract for LateInsightsDetailsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectLateInsightsDetailsActivity.
 */
public interface LateInsightsDetailsActivityInjector {
  void injectLateInsightsDetailsActivity(LateInsightsDetailsActivity activity);
}
