/*
 * Supplies EmptyCarouselsUseCase objects to the dependency graph. Each get() builds a new one with
 * no arguments, and InstanceHolder keeps one shared factory.
 */
package home2;

import dagger.internal.Factory;

public final class EmptyCarouselsUseCaseFactory implements Factory<EmptyCarouselsUseCase> {
  @Override
  public final EmptyCarouselsUseCase get
          () {
    return new EmptyCarouselsUseCase();
  }

  // Shared instance of this stateless factory.
  public static final class InstanceHolder {
    public static final EmptyCarouselsUseCaseFactory INSTANCE = new EmptyCarouselsUseCaseFactory();
  }
}
