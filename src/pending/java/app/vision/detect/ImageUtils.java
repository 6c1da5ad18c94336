package app.vision.detect;

import com.google.android.gms.common.internal.i_2;

public final class ImageUtils {
  /**
   * Single instance, created eagerly when the class is loaded.
   */
  public static final ImageUtils INSTANCE;

  static {
    new i_2("MLKitImageUtils", "");
    INSTANCE = new ImageUtils();
  }
}
