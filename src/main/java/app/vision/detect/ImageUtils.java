/*
 * Exposes one shared instance, created together with a GmsLogger when the class first loads.
 */
package app.vision.detect;

import com.google.android.gms.common.internal.GmsLogger;

public final class ImageUtils {
  public static final ImageUtils INSTANCE;

  static {
    new GmsLogger("MLKitImageUtils", "");
    INSTANCE = new ImageUtils();
  }
}
