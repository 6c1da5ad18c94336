/*
 * Each get() call returns a new CheckoutAtpEligibilityUseCase, and TaskProviderHolder keeps one
 * shared TaskProvider in INSTANCE.
 */
package app.async.tasks;

import dagger.internal.Factory;

public final class TaskProvider implements Factory {

  @Override
  public final Object get() {
    return new CheckoutAtpEligibilityUseCase();
  }

  public static final class TaskProviderHolder {

    public static final TaskProvider INSTANCE = new TaskProvider();
  }
}
