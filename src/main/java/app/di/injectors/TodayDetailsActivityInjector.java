package app.di.injectors;

import com.base.architecture.io.ui.activity.TodayDetailsActivity;

/**
 * Generated-injector contract for TodayDetailsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectTodayDetailsActivity.
 */
public interface TodayDetailsActivityInjector {
  void injectTodayDetailsActivity(TodayDetailsActivity activity);
}
