/*
 * Shared Callable whose call does no work and returns null.
 */
package app.vision.detect;

import java.util.concurrent.Callable;

public final class ModelPreloadTask implements Callable {
  public static final ModelPreloadTask INSTANCE = new ModelPreloadTask();

  @Override
  public final Object call() {
    return null;
  }
}
