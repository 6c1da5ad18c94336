/*
 * Watches frames handed to a detector and logs a warning when Bitmap frames (format -1) arrive
 * often. It keeps the timestamps of the last five such frames and warns when all five fall within
 * five seconds, at most once per five seconds. Frames in other formats return at once and leave
 * the window unchanged.
 */
package app.vision.detect;

import android.os.SystemClock;

import com.google.android.gms.common.internal.i_2;
import com.google.android.gms.common.internal.q_2;

import imageinput.VisionImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class FrameFormatChecker {
  public static final i_2 logger = new i_2("StreamingFormatChecker", "");
  private static final long WARNING_INTERVAL = TimeUnit.SECONDS.toMillis(5);
  private static final int NUMBER_OF_FRAMES_TO_CHECK_FOR_BITMAP;
  public final LinkedList frameTimestamps = new LinkedList<>();
  /**
   * -1 means no warning has been logged yet, so the first full, fast window warns at once.
   */
  public long lastStreamingWarningMillis = -1L;

  // Warns, at most once per interval, when several Bitmap frames arrive within five seconds.
  public final void checkFrame(VisionImage image) {
    if (image.format != -1) {
      return;
    }
    long nowMs = SystemClock.elapsedRealtime();
    frameTimestamps.add(Long.valueOf(nowMs));
    // Dropping the oldest entry keeps at most five timestamps, so the window always holds the
    // latest Bitmap frames.
    if (frameTimestamps.size() > NUMBER_OF_FRAMES_TO_CHECK_FOR_BITMAP) {
      frameTimestamps.removeFirst();
    }
    if (frameTimestamps.size() == NUMBER_OF_FRAMES_TO_CHECK_FOR_BITMAP) {
      Long firstMs = (Long)frameTimestamps.peekFirst();
      q_2.i(firstMs);
      long firstMsLong = firstMs.longValue();
      // Example: Bitmap frames at 0, 100, 200, 300 and 400 ms span 400 ms and warn at 400; a sixth
      // frame at 500 also spans under five seconds but stays silent until 5400 ms.
      if (nowMs - firstMsLong < 5000L
          && (lastStreamingWarningMillis == -1L
              || nowMs - lastStreamingWarningMillis >= WARNING_INTERVAL)) {
        lastStreamingWarningMillis = nowMs;
        logger.b(
            "StreamingFormatChecker",
            "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap"
                + " object. This is inefficient. Please use YUV_420_888 format for camera2 API or"
                + " NV21 format for (legacy) camera API and directly pass down the byte array to"
                + " ML Kit.");
      }
    }
  }

  static {
    NUMBER_OF_FRAMES_TO_CHECK_FOR_BITMAP = 5;
  }
}
