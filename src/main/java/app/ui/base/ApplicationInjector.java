/*
 * A single member-injection method for MainApplication; ServiceEntryPoint lists it among its
 * interfaces.
 */
package app.ui.base;

import com.base.architecture.io.baseclasses.MainApplication;

public interface ApplicationInjector {
    void injectApplication(MainApplication mainApplication);
}
