/*
 * The application-wide component type: SingletonComponent combined with injection methods for
 * MainApplication and two broadcast receivers, plus entry points for the fragment get-context flag
 * and for building the activity-retained component. A concrete subclass supplies every method.
 */
package app.ui.base;

import app.di.injectors.AlarmReceiverInjector;
import app.di.injectors.NotificationActionReceiverInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceEntryPoint implements ApplicationInjector, AlarmReceiverInjector, NotificationActionReceiverInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
