/*
 * Runs one detection call for a single frame inside a named zzlx trace and returns the resulting
 * list. The trace is started before the call and closed on both the normal path and the throwing
 * path, so an error from detection reaches the caller instead of one from closing.
 */
package app.vision.detect;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import detection.DetectionException;
import imageinput.VisionImage;

import java.util.List;
import java.util.concurrent.Callable;

public final class DetectorTask implements Callable {
  public final MobileVisionBase detector;
  public final VisionImage frame;

  public DetectorTask(MobileVisionBase detector, VisionImage frame) {
    this.detector = detector;
    this.frame = frame;
  }

  @Override
  public final Object call() throws DetectionException {
    VisionImage image = frame;
    MobileVisionBase vision = detector;
    zzlx trace = zzlx.zze("detectorTaskWithResource#run");
    trace.zzb();
    List results;
    try {
      results = vision.e.b(image);
    } catch (Throwable error) {
      try {
        trace.close();
      } catch (Throwable closeError) {
        // attach the close failure to the original error when the runtime supports it
        try {
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
        } catch (Exception ignored) {
        }
      }
      // Rethrowing the original Throwable keeps the detection failure as the primary error; a
      // close failure on this path is at most attached to it.
      throw error;
    }
    // On the success path a close failure is not caught and propagates out of call.
    trace.close();
    return results;
  }
}
