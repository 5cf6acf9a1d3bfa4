package app.di.injectors;

import com.base.architecture.io.ui.activity.SurveyActivity;

/**
 * Generated-injector contract for SurveyActivity: its Hilt_ base casts the activity component to this type and
 * calls injectSurveyActivity.
 */
public interface SurveyActivityComponent {
  void injectSurveyActivity(SurveyActivity activity);
}
