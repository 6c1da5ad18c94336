package app.vision.detect;

import android.util.Log;

import com.google.android.gms.common.internal.i_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import tasks.DeferredLinkSource;

public final class ModelPreloadFailureListener implements DeferredLinkSource {
  public static final ModelPreloadFailureListener INSTANCE = new ModelPreloadFailureListener();

  @Override
  public final void onFailure(Exception exception) {
    i_2 logger = MobileVisionBase.h;
    // Failures are logged at error level only when Log.isLoggable allows it; otherwise they are
    // dropped silently.
    if (Log.isLoggable(logger.a, 6)) {
      Log.e("MobileVisionBase", logger.c("Error preloading model resource"), exception);
    }
  }
}
