package app.di.injectors;

import com.base.architecture.io.ui.activity.SymptomsContentActivity;

/**
 * Generated-injector contract for SymptomsContentActivity: its Hilt_ base casts the activity component to this type and
 * calls injectSymptomsContentActivity.
 */
public interface SymptomsContentActivityComponent {
  void injectSymptomsContentActivity(SymptomsContentActivity activity);
}
