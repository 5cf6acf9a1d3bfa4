package app.di.injectors;

import com.base.architecture.io.ui.activity.SymptomsActivity;

/**
 * Generated-injector contract for SymptomsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectSymptomsActivity.
 */
public interface SymptomsActivityComponent {
  void injectSymptomsActivity(SymptomsActivity activity);
}
