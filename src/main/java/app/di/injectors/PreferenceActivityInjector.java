package app.di.injectors;

import com.base.architecture.io.ui.activity.PreferenceActivity;

/**
 * Generated-injector contract for PreferenceActivity: its Hilt_ base casts the activity component to this type and
 * calls injectPreferenceActivity.
 */
public interface PreferenceActivityInjector {
  void injectPreferenceActivity(PreferenceActivity activity);
}
