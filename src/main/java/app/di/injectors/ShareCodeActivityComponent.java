package app.di.injectors;

import com.base.architecture.io.ui.activity.ShareCodeActivity;

/**
 * Generated-injector contract for ShareCodeActivity: its Hilt_ base casts the activity component to this type and
 * calls injectShareCodeActivity.
 */
public interface ShareCodeActivityComponent {
  void injectShareCodeActivity(ShareCodeActivity activity);
}
