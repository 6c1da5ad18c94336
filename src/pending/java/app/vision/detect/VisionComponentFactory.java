/*
 * InstanceFactory with one shared INSTANCE; create builds a new a_2 from what the container's
 * getAll returns for a_3, so each call yields a fresh a_2.
 */
package app.vision.detect;

import registrar.DependencyContainer;
import registrar.InstanceFactory;

public final class VisionComponentFactory implements InstanceFactory {
  public static final VisionComponentFactory INSTANCE = new VisionComponentFactory();

  @Override
  public final Object create(DependencyContainer container) {
    return new com.google.mlkit.vision.common.internal.a_2(
        container.getAll(com.google.mlkit.vision.common.internal.a_2.a_3.class));
  }
}
