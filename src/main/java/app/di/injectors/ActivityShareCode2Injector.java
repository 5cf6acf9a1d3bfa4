package app.di.injectors;

import com.base.architecture.io.ui.activity.ActivityShareCode2;

/**
 * Generated-injector contract for ActivityShareCode2: its Hilt_ base casts the activity component to this type and
 * calls injectActivityShareCode2.
 */
public interface ActivityShareCode2Injector {
  void injectActivityShareCode2(ActivityShareCode2 activity);
}
