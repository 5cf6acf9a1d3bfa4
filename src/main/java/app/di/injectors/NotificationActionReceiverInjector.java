package app.di.injectors;

import com.base.architecture.io.manager.NotificationActionReceiver;

/**
 * Generated-injector contract for NotificationActionReceiver, reached through the application
 * component.
 */
public interface NotificationActionReceiverInjector {
  void injectNotificationReceiver(NotificationActionReceiver receiver);
}
