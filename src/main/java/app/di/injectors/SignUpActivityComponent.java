package app.di.injectors;

import com.base.architecture.io.ui.activity.SignUpActivity;

/**
 * Generated-injector contract for SignUpActivity: its Hilt_ base casts the activity component to this type and
 * calls injectSignUpActivity.
 */
public interface SignUpActivityComponent {
  void injectSignUpActivity(SignUpActivity activity);
}
