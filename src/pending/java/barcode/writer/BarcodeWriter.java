package barcode.writer;

import com.google.firebase.messaging.w_2;

import matrix.BarcodeMatrix;

/**
 * This object renders a barcode as a {@link BarcodeMatrix}.
 */
public interface BarcodeWriter {

  /**
   * Encode a barcode using the default settings.
   *
   * @param contents The contents to encode in the barcode
   * @param format The barcode format to generate
   * @param width The preferred width in pixels
   * @param height The preferred height in pixels
   * @return {@link BarcodeMatrix} representing encoded barcode image
   * @throws w_2 if the {@code contents} cannot be encoded in the specified format
   */
  BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height) throws w_2;
}
