package app.di.injectors;

import com.base.architecture.io.ui.activity.GetStartedActivity;

/**
 * Generated-injector contract for GetStartedActivity: its Hilt_ base casts the activity component to this type and
 * calls injectGetStartedActivity.
 */
public interface GetStartedActivityComponent {
  void injectGetStartedActivity(GetStartedActivity activity);
}
