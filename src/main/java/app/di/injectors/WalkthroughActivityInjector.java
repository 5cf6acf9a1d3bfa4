package app.di.injectors;

import com.base.architecture.io.ui.activity.WalkthroughActivity;

/**
 * Generated-injector contract for WalkthroughActivity: its Hilt_ base casts the activity component to this type and
 * calls injectWalkthroughActivity.
 */
public interface WalkthroughActivityInjector {
  void injectWalkthroughActivity(WalkthroughActivity activity);
}
