package app.di.injectors;

import com.base.architecture.io.ui.activity.PeriodDateGuideActivity;

/**
 * Generated-injector contract for PeriodDateGuideActivity: its Hilt_ base casts the activity component to this type and
 * calls injectPeriodDateGuideActivity.
 */
public interface PeriodDateGuideActivityInjector {
  void injectPeriodDateGuideActivity(PeriodDateGuideActivity activity);
}
