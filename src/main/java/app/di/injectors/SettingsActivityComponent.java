package app.di.injectors;

import com.base.architecture.io.ui.activity.SettingsActivity;

/**
 * Generated-injector contract for SettingsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectSettingsActivity.
 */
public interface SettingsActivityComponent {
  void injectSettingsActivity(SettingsActivity activity);
}
