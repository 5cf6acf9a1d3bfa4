package app.di.injectors;

import com.base.architecture.io.ui.activity.WeightActivity;

/**
 * Generated-injector contract for WeightActivity: its Hilt_ base casts the activity component to this type and
 * calls injectWeightActivity.
 */
public interface WeightActivityInjector {
  void injectWeightActivity(WeightActivity activity);
}
