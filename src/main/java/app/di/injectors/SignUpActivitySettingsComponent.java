package app.di.injectors;

import com.base.architecture.io.ui.activity.SignUpActivitySettings;

/**
 * Generated-injector contract for SignUpActivitySettings: its Hilt_ base casts the activity component to this type and
 * calls injectSignUpActivitySettings.
 */
public interface SignUpActivitySettingsComponent {
  void injectSignUpActivitySettings(SignUpActivitySettings activity);
}
