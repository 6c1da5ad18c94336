/*
 * Converts a VisionImage into a byte buffer of one luma plane followed by interleaved chroma
 * bytes. Bitmap images (format -1) are converted pixel by pixel from ARGB; format 35 images are
 * copied from their three planes, either in bulk when the chroma planes share one buffer or plane
 * by plane through copyPlane. Formats outside the switch cases throw DetectionException with code
 * 13.
 */
package app.vision.detect;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;

import com.google.android.gms.common.internal.q_2;

import detection.DetectionException;
import imageinput.VisionImage;

import java.nio.ByteBuffer;

public final class ImageConverter {
  public static ByteBuffer toByteBuffer(VisionImage image) throws DetectionException {
    switch (image.format) {
      case -1:
        {
          Bitmap bitmap = image.bitmap;
          q_2.i(bitmap);
          // getPixels cannot read a HARDWARE bitmap, so on API 26 and later such a bitmap is first
          // copied to ARGB_8888, keeping its mutability.
          if (Build.VERSION.SDK_INT >= 26
              && bitmap.getConfig() == android.graphics.Bitmap.Config.HARDWARE) {
            bitmap = bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, bitmap.isMutable());
          }
          int width = bitmap.getWidth();
          int height = bitmap.getHeight();
          int[] pixels = new int[width * height];
          bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
          // Chroma is subsampled two by two, rounded up: a 5x3 bitmap gives 15 luma bytes plus
          // 2*2*3 = 12 chroma bytes.
          int uHeight = (int) Math.ceil(height / 2.0);
          int uWidth = (int) Math.ceil(width / 2.0);
          ByteBuffer byteBuffer =
              ByteBuffer.allocateDirect(width * height + uHeight * 2 * uWidth);
          int y = 0;
          // cOffset starts just after the luma plane and advances two bytes per sampled pixel;
          // color is the running index y*width+x into pixels.
          for (int cOffset = width * height, color = 0; y < height; y++) {
            for (int x = 0; x < width; x++, color++) {
              int b = pixels[color] & 255;
              int g = (pixels[color] >> 8) & 255;
              int r = (pixels[color] >> 16) & 255;
              // Integer weights scaled by 256: white gives 16 + ((220*255 + 128) >> 8) = 235 and
              // black gives 16; Math.min clamps only the top before the byte cast.
              byteBuffer.put(
                  y * width + x,
                  (byte) Math.min(255, 16 + ((25 * b + 129 * g + 66 * r + 128) >> 8)));
              // Chroma is sampled on even rows where the running index is even, writing the
              // red-weighted value first; for white both values come out as 128.
              if (y % 2 == 0 && color % 2 == 0) {
                byteBuffer.put(
                    cOffset++,
                    (byte) Math.min(255, 128 + ((-18 * b - 94 * g + 112 * r + 128) >> 8)));
                byteBuffer.put(
                    cOffset++,
                    (byte) Math.min(255, 128 + ((112 * b - 74 * g - 38 * r + 128) >> 8)));
              }
            }
          }
          return byteBuffer;
        }
      case 17:
        q_2.i(null);
        // fails with a NullPointerException
        throw null;
      case 35:
        {
          Image.Plane[] planes = image.getPlanes();
          q_2.i(planes);
          int width = image.width;
          int height = image.height;
          int ySize = width * height;
          int quarterSize = ySize / 4;
          // Example: 640x480 gives 307200 + 76800 + 76800 = 460800 bytes.
          byte[] nv21 = new byte[quarterSize + quarterSize + ySize];
          ByteBuffer uPlane = planes[1].getBuffer();
          ByteBuffer vPlane = planes[2].getBuffer();
          int vPosition = vPlane.position();
          int uLimit = uPlane.limit();
          // V shifted by one byte equals U when the chroma planes share one interleaved buffer
          vPlane.position(vPosition + 1);
          uPlane.limit(uLimit - 1);
          int remaining = vPlane.remaining();
          int chromaSize = (ySize + ySize) / 4;
          // For 640x480 chromaSize is 153600, so the planes count as interleaved only when V has
          // 153598 bytes after the shift and those bytes equal U's bytes up to its shortened
          // limit.
          boolean interleaved = remaining == chromaSize - 2 && vPlane.compareTo(uPlane) == 0;
          // Restoring position and limit makes the reads below start from the original buffer
          // bounds.
          vPlane.position(vPosition);
          uPlane.limit(uLimit);
          // Interleaved case: luma is copied in bulk, then the first V byte, then chromaSize-1
          // bytes from U, which by the check above continue the same byte sequence.
          if (interleaved) {
            planes[0].getBuffer().get(nv21, 0, ySize);
            ByteBuffer uBuffer = planes[1].getBuffer();
            planes[2].getBuffer().get(nv21, ySize, 1);
            uBuffer.get(nv21, ySize + 1, chromaSize - 1);
          } else {
            // Separate planes: luma goes with step 1 from index 0, U with step 2 from ySize+1 and
            // V with step 2 from ySize, so V and U alternate after the luma.
            copyPlane(planes[0], width, height, nv21, 0, 1);
            copyPlane(planes[1], width, height, nv21, ySize + 1, 2);
            copyPlane(planes[2], width, height, nv21, ySize, 2);
          }
          return ByteBuffer.wrap(nv21);
        }
      case 842094169:
        q_2.i(null);
        // fails with a NullPointerException
        throw null;
      default:
        throw new DetectionException("Unsupported image format", 13);
    }
  }

  /**
   * Copies one plane into buffer from pos, stepping offset bytes per value and following the
   * plane's row and pixel strides.
   */
  public static final void copyPlane(
      Image.Plane plane,
      int width,
      int height,
      byte[] buffer,
      int pos,
      int offset) {
    ByteBuffer yPlane = plane.getBuffer();
    yPlane.rewind();
    int limit = yPlane.limit();
    // The local rowStride holds the row count: limit divided by the plane's row stride, rounded
    // up; an empty buffer gives 0 and returns without writing.
    int roundedSize =
        plane.getRowStride() + limit - 1;
    int rowStride = roundedSize / plane.getRowStride();
    if (rowStride == 0) {
      return;
    }
    // A chroma plane with row stride 320 and limit 76800 has 240 rows, so for 640x480 pixelSize is
    // 2 and pixelStride 320 values per row.
    int pixelSize = height / rowStride;
    int pixelStride = width / pixelSize;
    int currentRow = 0;
    for (int i = 0; i < rowStride; i++) {
      int readPixelPos = currentRow;
      for (int j = 0; j < pixelStride; j++) {
        // Absolute gets leave the buffer position unchanged; each row starts at a multiple of the
        // row stride and steps by the pixel stride.
        buffer[pos] = yPlane.get(readPixelPos);
        pos += offset;
        readPixelPos += plane.getPixelStride();
      }
      currentRow += plane.getRowStride();
    }
  }
}
