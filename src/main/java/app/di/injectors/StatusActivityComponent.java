package app.di.injectors;

import com.base.architecture.io.ui.activity.StatusActivity;

/**
 * Generated-injector contract for StatusActivity: its Hilt_ base casts the activity component to this type and
 * calls injectStatusActivity.
 */
public interface StatusActivityComponent {
  void injectStatusActivity(StatusActivity activity);
}
