package app.di.injectors;

import com.base.architecture.io.ui.activity.EditProfileActivity;

/**
 * Generated-injector contract for EditProfileActivity: its Hilt_ base casts the activity component to this type and
 * calls injectEditProfileActivity.
 */
public interface EditProfileActivityComponent {
  void injectEditProfileActivity(EditProfileActivity activity);
}
