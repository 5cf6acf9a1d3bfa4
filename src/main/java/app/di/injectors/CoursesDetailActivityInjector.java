package app.di.injectors;

import com.base.architecture.io.ui.activity.CoursesDetailActivity;

/**
 * Generated-injector contract for CoursesDetailActivity: its Hilt_ base casts the activity component to this type and
 * calls injectCoursesDetailActivity.
 */
public interface CoursesDetailActivityInjector {
  void injectCoursesDetailActivity(CoursesDetailActivity activity);
}
