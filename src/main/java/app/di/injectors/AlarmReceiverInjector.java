package app.di.injectors;

import com.base.architecture.io.manager.AlarmReceiver;

/**
 * Generated-injector contract for AlarmReceiver, reached through the application component.
 */
public interface AlarmReceiverInjector {
  void injectAlarmReceiver(AlarmReceiver receiver);
}
