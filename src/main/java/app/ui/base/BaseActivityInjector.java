/*
 * Does member injection: it assigns the given PreferencesStore to the activity's manager field and
 * overwrites any earlier value.
 */
package app.ui.base;

import com.base.architecture.io.baseclasses.BaseActivity;
import com.base.architecture.io.manager.PreferencesStore;

public abstract class BaseActivityInjector {
    public static void injectManager(BaseActivity baseActivity, PreferencesStore preferencesStore) {
        baseActivity.manager = preferencesStore;
    }
}
