package app.di.injectors;

import com.base.architecture.io.ui.activity.ActivityPeriodDatesSettings;

/**
 * Generated-injector contract for ActivityPeriodDatesSettings: its Hilt_ base casts the activity component to this type and
 * calls injectActivityPeriodDatesSettings.
 */
public interface ActivityPeriodDatesSettingsInjector {
  void injectActivityPeriodDatesSettings(ActivityPeriodDatesSettings activity);
}
