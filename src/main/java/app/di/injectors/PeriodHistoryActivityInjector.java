package app.di.injectors;

import com.base.architecture.io.ui.activity.PeriodHistoryActivity;

/**
 * Generated-injector contract for PeriodHistoryActivity: its Hilt_ base casts the activity component to this type and
 * calls injectPeriodHistoryActivity.
 */
public interface PeriodHistoryActivityInjector {
  void injectPeriodHistoryActivity(PeriodHistoryActivity activity);
}
