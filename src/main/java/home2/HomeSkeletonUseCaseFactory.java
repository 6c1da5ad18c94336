/*
 * Supplies HomeSkeletonUseCase objects. Every get() constructs a fresh one without arguments, and
 * InstanceHolder exposes a single shared factory instance.
 */
package home2;

import dagger.internal.Factory;

public final class HomeSkeletonUseCaseFactory implements Factory<HomeSkeletonUseCase> {
  @Override
  public final HomeSkeletonUseCase get
          () {
    return new HomeSkeletonUseCase();
  }

  // Shared instance of this stateless factory.
  public static final class InstanceHolder {
    public static final HomeSkeletonUseCaseFactory INSTANCE = new HomeSkeletonUseCaseFactory();
  }
}
