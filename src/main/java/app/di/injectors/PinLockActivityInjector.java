package app.di.injectors;

import com.base.architecture.io.ui.activity.PinLockActivity;

/**
 * Generated-injector contract for PinLockActivity: its Hilt_ base casts the activity component to this type and
 * calls injectPinLockActivity.
 */
public interface PinLockActivityInjector {
  void injectPinLockActivity(PinLockActivity activity);
}
