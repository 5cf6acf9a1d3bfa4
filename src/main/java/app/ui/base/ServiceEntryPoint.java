package app.ui.base;

import app.di.activity.ComponentEntryPoints.ServiceTarget;
import app.di.context.BaseContextChecker.Callback;
import app.di.hilt.ComponentMarker;
import com.base.architecture.io.manager.ManagerCallbacks;
import com.base.architecture.io.manager.ManagerSettings;

/**
 * Includes ApplicationInjector, so a concrete subclass must also implement injectApplication.
 */
public abstract class ServiceEntryPoint implements ApplicationInjector, ManagerCallbacks, ManagerSettings, Callback, ServiceTarget, ComponentMarker {
}
