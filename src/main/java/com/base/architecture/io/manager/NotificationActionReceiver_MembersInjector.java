package com.base.architecture.io.manager;

import app.repo.CycleRepository;

/**
 * Members injector of NotificationActionReceiver: sets its injected repository field.
 */
public final class NotificationActionReceiver_MembersInjector {
  private NotificationActionReceiver_MembersInjector() {
  }

  public static void injectMRepository(NotificationActionReceiver instance, CycleRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
