package app.di.injectors;

import com.base.architecture.io.subscription.SubscriptionActivity;

/**
 * Generated-injector contract for SubscriptionActivity: its Hilt_ base casts the activity component to this type and
 * calls injectSubscriptionActivity.
 */
public interface SubscriptionActivityInjector {
  void injectSubscriptionActivity(SubscriptionActivity activity);
}
