package app.di.injectors;

import com.base.architecture.io.ui.activity.InsightsDetailActivity;

/**
 * Generated-injector contract for InsightsDetailActivity: its Hilt_ base casts the activity component to this type and
 * calls injectInsightsDetailActivity.
 */
public interface InsightsDetailActivityComponent {
  void injectInsightsDetailActivity(InsightsDetailActivity activity);
}
