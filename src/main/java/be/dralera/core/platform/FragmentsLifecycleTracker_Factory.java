/*
 * Supplies FragmentsLifecycleTracker objects to Dagger from two stored providers: a DropinLogger
 * and a CrashReporter.
 */
package be.dralera.core.platform;

import javax.inject.Provider;

import app.dropin.logging.DropinLogger;

import app.module.CrashReporter;

import dagger.internal.Factory;

public final class FragmentsLifecycleTracker_Factory implements Factory<FragmentsLifecycleTracker> {
  private final Provider<DropinLogger> dropinLoggingInteractorProvider;

  private final Provider<CrashReporter> remoteLogProvider;

  public FragmentsLifecycleTracker_Factory(
      Provider<DropinLogger> dropinLoggingInteractorProvider,
      Provider<CrashReporter> remoteLogProvider) {
    this.dropinLoggingInteractorProvider = dropinLoggingInteractorProvider;
    this.remoteLogProvider = remoteLogProvider;
  }

  public static FragmentsLifecycleTracker_Factory create(
      Provider<DropinLogger> dropinLoggingInteractorProvider,
      Provider<CrashReporter> remoteLogProvider) {
    return new FragmentsLifecycleTracker_Factory(dropinLoggingInteractorProvider, remoteLogProvider);
  }

  /**
   * Calls the tracker's constructor with the logger first and the crash reporter second, the same
   * order get uses.
   */
  public static FragmentsLifecycleTracker newInstance(DropinLogger dropinLoggingInteractor,
      CrashReporter remoteLog) {
    return new FragmentsLifecycleTracker(dropinLoggingInteractor, remoteLog);
  }

  /**
   * Builds a new tracker on each call from fresh provider values; this factory caches nothing.
   */
  @Override
  public FragmentsLifecycleTracker get() {
    return newInstance(dropinLoggingInteractorProvider.get(), remoteLogProvider.get());
  }
}
