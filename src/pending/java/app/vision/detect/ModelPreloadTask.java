package app.vision.detect;

import com.google.android.gms.common.internal.i_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * Stateless task; call() completes with a null result.
 */
public final class ModelPreloadTask implements Callable {
  public static final ModelPreloadTask INSTANCE = new ModelPreloadTask();

  @Override
  public final Object call() {
    i_2 logger = MobileVisionBase.h;
    return null;
  }
}
