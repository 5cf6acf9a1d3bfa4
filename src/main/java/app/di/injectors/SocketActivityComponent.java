package app.di.injectors;

import com.base.architecture.io.ui.activity.SocketActivity;

/**
 * Generated-injector contract for SocketActivity: its Hilt_ base casts the activity component to this type and
 * calls injectSocketActivity.
 */
public interface SocketActivityComponent {
  void injectSocketActivity(SocketActivity activity);
}
