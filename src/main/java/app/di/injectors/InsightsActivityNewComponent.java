package app.di.injectors;

import com.base.architecture.io.ui.activity.InsightsActivityNew;

/**
 * Generated-injector contract for InsightsActivityNew: its Hilt_ base casts the activity component to this type and
 * calls injectInsightsActivityNew.
 */
public interface InsightsActivityNewComponent {
  void injectInsightsActivityNew(InsightsActivityNew activity);
}
