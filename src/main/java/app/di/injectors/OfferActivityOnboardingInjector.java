package app.di.injectors;

import com.base.architecture.io.subscription.OfferActivityOnboarding;

/**
 * Generated-injector contract for OfferActivityOnboarding: its Hilt_ base casts the activity component to this type and
 * calls injectOfferActivityOnboarding.
 */
public interface OfferActivityOnboardingInjector {
  void injectOfferActivityOnboarding(OfferActivityOnboarding activity);
}
