package app.di.injectors;

import com.base.architecture.io.ui.activity.AddNotesActivity;

/**
 * Generated-injector contract for AddNotesActivity: its Hilt_ base casts the activity component to this type and
 * calls injectAddNotesActivity.
 */
public interface AddNotesActivityInjector {
  void injectAddNotesActivity(AddNotesActivity activity);
}
