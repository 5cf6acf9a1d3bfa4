package app.di.injectors;

import com.base.architecture.io.subscription.OfferActivity;

/**
 * Generated-injector contract for OfferActivity: its Hilt_ base casts the activity component to this type and
 * calls injectOfferActivity.
 */
public interface OfferActivityInjector {
  void injectOfferActivity(OfferActivity activity);
}
