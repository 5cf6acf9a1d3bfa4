package app.di.injectors;

import com.base.architecture.io.ui.activity.EnterCodeActivity;

/**
 * Generated-injector contract for EnterCodeActivity: its Hilt_ base casts the activity component to this type and
 * calls injectEnterCodeActivity.
 */
public interface EnterCodeActivityComponent {
  void injectEnterCodeActivity(EnterCodeActivity activity);
}
