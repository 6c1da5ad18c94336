/*
 * Runs one of two static calls with no arguments. A taskType of 0 calls
 * FragmentsLifecycleTracker$onFragmentResumed$1.noop, and any other value calls
 * ActivityLivecycleTracker.noopActivityCreated.
 */
package be.dralera.core.platform;

import reactive.Action2;

public final class LifecycleTask implements Action2 {

  public final int taskType;

  public LifecycleTask(int i) {
    this.taskType = i;
  }

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0:
        FragmentsLifecycleTracker$onFragmentResumed$1.noop();
        return;
      default:
        ActivityLivecycleTracker.noopActivityCreated();
        return;
    }
  }
}
