package app.di.injectors;

import com.base.architecture.io.ui.activity.LastPeriodActivity;

/**
 * Generated-injector contract for LastPeriodActivity: its Hilt_ base casts the activity component to this type and
 * calls injectLastPeriodActivity.
 */
public interface LastPeriodActivityInjector {
  void injectLastPeriodActivity(LastPeriodActivity activity);
}
