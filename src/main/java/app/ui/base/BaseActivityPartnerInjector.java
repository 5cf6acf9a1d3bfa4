/*
 * Does the same field injection as BaseActivityInjector, but for BaseActivityPartner: the
 * PreferencesStore replaces whatever its manager field held before.
 */
package app.ui.base;

import com.base.architecture.io.baseclasses.BaseActivityPartner;
import com.base.architecture.io.manager.PreferencesStore;

public abstract class BaseActivityPartnerInjector {
    public static void injectManager(BaseActivityPartner baseActivityPartner, PreferencesStore preferencesStore) {
        baseActivityPartner.manager = preferencesStore;
    }
}
