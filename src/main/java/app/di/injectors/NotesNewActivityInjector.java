package app.di.injectors;

import com.base.architecture.io.ui.activity.NotesNewActivity;

/**
 * Generated-injector contract for NotesNewActivity: its Hilt_ base casts the activity component to this type and
 * calls injectNotesNewActivity.
 */
public interface NotesNewActivityInjector {
  void injectNotesNewActivity(NotesNewActivity activity);
}
