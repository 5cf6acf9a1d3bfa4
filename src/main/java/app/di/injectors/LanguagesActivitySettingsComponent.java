package app.di.injectors;

import com.base.architecture.io.ui.activity.LanguagesActivitySettings;

/**
 * Generated-injector contract for LanguagesActivitySettings: its Hilt_ base casts the activity component to this type and
 * calls injectLanguagesActivitySettings.
 */
public interface LanguagesActivitySettingsComponent {
  void injectLanguagesActivitySettings(LanguagesActivitySettings activity);
}
