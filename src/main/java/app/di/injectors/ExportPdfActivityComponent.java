package app.di.injectors;

import com.base.architecture.io.ui.activity.ExportPdfActivity;

/**
 * Generated-injector contract for ExportPdfActivity: its Hilt_ base casts the activity component to this type and
 * calls injectExportPdfActivity.
 */
public interface ExportPdfActivityComponent {
  void injectExportPdfActivity(ExportPdfActivity activity);
}
