package app.di.injectors;

import com.base.architecture.io.ui.activity.AvgCycleActivity;

/**
 * Generated-injector contract for AvgCycleActivity: its Hilt_ base casts the activity component to this type and
 * calls injectAvgCycleActivity.
 */
public interface AvgCycleActivityInjector {
  void injectAvgCycleActivity(AvgCycleActivity activity);
}
