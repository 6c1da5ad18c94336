/*
 * Builds ActivityLivecycleTracker objects for Dagger from four providers. The constructor only
 * stores the providers. Each call to get pulls one value from every provider, in constructor
 * order, and passes them to newInstance, which calls the tracker's constructor directly. Whether
 * trackers or their dependencies are shared depends on those providers, not on this factory.
 */
package be.dralera.core.platform;

import app.module.CrashReporter;

import app.dropin.logging.DropinLogger;

import app.scope.DateFormatting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityLivecycleTracker_Factory implements Factory<ActivityLivecycleTracker> {
  private final Provider<CrashReporter> remoteLogProvider;

  private final Provider<FragmentsLifecycleTracker> fragmentsLifecycleTrackerProvider;

  private final Provider<DropinLogger> dropinLoggingInteractorProvider;

  private final Provider<DateFormatting> timeFormatterProvider;

  public ActivityLivecycleTracker_Factory(Provider<CrashReporter> remoteLogProvider,
      Provider<FragmentsLifecycleTracker> fragmentsLifecycleTrackerProvider,
      Provider<DropinLogger> dropinLoggingInteractorProvider,
      Provider<DateFormatting> timeFormatterProvider) {
    this.remoteLogProvider = remoteLogProvider;
    this.fragmentsLifecycleTrackerProvider = fragmentsLifecycleTrackerProvider;
    this.dropinLoggingInteractorProvider = dropinLoggingInteractorProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  /**
   * Only wraps the providers. Nothing is built and no provider is called until get runs.
   */
  public static ActivityLivecycleTracker_Factory create(Provider<CrashReporter> remoteLogProvider,
      Provider<FragmentsLifecycleTracker> fragmentsLifecycleTrackerProvider,
      Provider<DropinLogger> dropinLoggingInteractorProvider,
      Provider<DateFormatting> timeFormatterProvider) {
    return new ActivityLivecycleTracker_Factory(remoteLogProvider, fragmentsLifecycleTrackerProvider, dropinLoggingInteractorProvider, timeFormatterProvider);
  }

  /**
   * Takes ready values, so a tracker can be built without any providers. The argument order
   * matches the tracker's constructor.
   */
  public static ActivityLivecycleTracker newInstance(CrashReporter remoteLog,
      FragmentsLifecycleTracker fragmentsLifecycleTracker, DropinLogger dropinLoggingInteractor,
      DateFormatting timeFormatter) {
    return new ActivityLivecycleTracker(remoteLog, fragmentsLifecycleTracker, dropinLoggingInteractor, timeFormatter);
  }

  @Override public ActivityLivecycleTracker get() {
    // Every call asks all four providers again and builds a new tracker, because this factory
    // caches nothing.
    return newInstance(remoteLogProvider.get(), fragmentsLifecycleTrackerProvider.get(), dropinLoggingInteractorProvider.get(), timeFormatterProvider.get());
  }
}
