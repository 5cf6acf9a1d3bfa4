package app.di.injectors;

import com.base.architecture.io.ui.activity.WtdActivity;

/**
 * Generated-injector contract for WtdActivity: its Hilt_ base casts the activity component to this type and
 * calls injectWtdActivity.
 */
public interface WtdActivityInjector {
  void injectWtdActivity(WtdActivity activity);
}
