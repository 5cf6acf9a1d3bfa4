package app.di.injectors;

import com.base.architecture.io.ui.activity.MainActivityPartner;

/**
 * Generated-injector contract for MainActivityPartner: its Hilt_ base casts the activity component to this type and
 * calls injectMainActivityPartner.
 */
public interface MainActivityPartnerInjector {
  void injectMainActivityPartner(MainActivityPartner activity);
}
