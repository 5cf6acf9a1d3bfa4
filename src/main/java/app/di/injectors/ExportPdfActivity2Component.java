package app.di.injectors;

import com.base.architecture.io.ui.activity.ExportPdfActivity2;

/**
 * Generated-injector contract for ExportPdfActivity2: its Hilt_ base casts the activity component to this type and
 * calls injectExportPdfActivity2.
 */
public interface ExportPdfActivity2Component {
  void injectExportPdfActivity2(ExportPdfActivity2 activity);
}
