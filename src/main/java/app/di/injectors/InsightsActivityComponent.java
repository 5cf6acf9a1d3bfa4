package app.di.injectors;

import com.base.architecture.io.ui.activity.InsightsActivity;

/**
 * Generated-injector contract for InsightsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectInsightsActivity.
 */
public interface InsightsActivityComponent {
  void injectInsightsActivity(InsightsActivity activity);
}
