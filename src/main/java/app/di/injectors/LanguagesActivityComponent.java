package app.di.injectors;

import com.base.architecture.io.ui.activity.LanguagesActivity;

/**
 * Generated-injector contract for LanguagesActivity: its Hilt_ base casts the activity component to this type and
 * calls injectLanguagesActivity.
 */
public interface LanguagesActivityComponent {
  void injectLanguagesActivity(LanguagesActivity activity);
}
