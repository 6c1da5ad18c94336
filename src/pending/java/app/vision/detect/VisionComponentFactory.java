package app.vision.detect;

import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import registrar.DependencyContainer;
import registrar.InstanceFactory;

public final class VisionComponentFactory implements InstanceFactory {
  public static final VisionComponentFactory INSTANCE = new VisionComponentFactory();

  @Override
  public final Object create(DependencyContainer container) {
    // Each create call builds a new instance from every registered Registration entry in the container.
    return new MultiFlavorDetectorCreator(
        container.getAll(MultiFlavorDetectorCreator.Registration.class));
  }
}
