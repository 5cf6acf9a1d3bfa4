package app.di.injectors;

import com.base.architecture.io.ui.activity.SignUpActivityPartner;

/**
 * Generated-injector contract for SignUpActivityPartner: its Hilt_ base casts the activity component to this type and
 * calls injectSignUpActivityPartner.
 */
public interface SignUpActivityPartnerComponent {
  void injectSignUpActivityPartner(SignUpActivityPartner activity);
}
