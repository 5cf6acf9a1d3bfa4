package app.di.injectors;

import com.base.architecture.io.ui.activity.AvgPeriodActivity;

/**
 * Generated-injector contract for AvgPeriodActivity: its Hilt_ base casts the activity component to this type and
 * calls injectAvgPeriodActivity.
 */
public interface AvgPeriodActivityInjector {
  void injectAvgPeriodActivity(AvgPeriodActivity activity);
}
