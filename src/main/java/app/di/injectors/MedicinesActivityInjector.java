package app.di.injectors;

import com.base.architecture.io.ui.activity.MedicinesActivity;

/**
 * Generated-injector contract for MedicinesActivity: its Hilt_ base casts the activity component to this type and
 * calls injectMedicinesActivity.
 */
public interface MedicinesActivityInjector {
  void injectMedicinesActivity(MedicinesActivity activity);
}
