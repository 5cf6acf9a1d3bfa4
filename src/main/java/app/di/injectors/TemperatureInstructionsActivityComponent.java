package app.di.injectors;

import com.base.architecture.io.ui.activity.TemperatureInstructionsActivity;

/**
 * Generated-injector contract for TemperatureInstructionsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectTemperatureInstructionsActivity.
 */
public interface TemperatureInstructionsActivityComponent {
  void injectTemperatureInstructionsActivity(TemperatureInstructionsActivity activity);
}
