package app.di.injectors;

import com.base.architecture.io.ui.activity.ReportsActivity;

/**
 * Generated-injector contract for ReportsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectReportsActivity.
 */
public interface ReportsActivityComponent {
  void injectReportsActivity(ReportsActivity activity);
}
