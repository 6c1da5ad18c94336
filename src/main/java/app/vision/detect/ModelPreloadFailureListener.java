/*
 * Failure callback that logs the exception at error level under the MobileVisionBase tag, creating
 * a new GmsLogger for each failure.
 */
package app.vision.detect;


import com.google.android.gms.common.internal.GmsLogger;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModelPreloadFailureListener implements OnFailureListener {
  public static final ModelPreloadFailureListener INSTANCE = new ModelPreloadFailureListener();

  @Override
  public final void onFailure(Exception exception) {
    new GmsLogger("MobileVisionBase", "").e("MobileVisionBase", "Error preloading model resource", exception);
  }
}
