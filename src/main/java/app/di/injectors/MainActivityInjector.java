package app.di.injectors;

import com.base.architecture.io.ui.activity.MainActivity;

/**
 * Generated-injector contract for MainActivity: its Hilt_ base casts the activity component to this type and
 * calls injectMainActivity.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}
