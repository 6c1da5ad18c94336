/*
 * Sends a barcode request to a format-specific writer. The switch creates a new writer for the
 * requested BarcodeFormat, passes it the same contents, format, width and height, and returns the
 * resulting matrix. Exceptions thrown by the chosen writer propagate unchanged.
 */
package barcode.writer;

import aztec.AztecEncoder;

import cart.factory.ListUtils;

import com.google.firebase.messaging.w_2;

import linear.Code128Encoder;
import linear.Code39Encoder;
import linear.Code93Encoder;
import linear.CodabarEncoder;
import linear.Ean8Encoder;
import linear.EanUpcEncoder;
import linear.ItfEncoder;

import matrix.BarcodeMatrix;

import pdf417.Pdf417Encoder;

import app.balance.QrEncoder;

import tasks.EventHolder;

/**
 * This object renders a barcode as a {@link BarcodeMatrix}.
 */
public final class MultiFormatBarcodeWriter implements BarcodeWriter {

  @Override
  public final BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height) throws w_2 {
    BarcodeWriter writer;
    switch (format) {
      case AZTEC:
        writer = new AztecEncoder();
        break;
      case CODABAR:
        writer = new CodabarEncoder();
        break;
      case CODE_39:
        writer = new Code39Encoder();
        break;
      case CODE_93:
        writer = new Code93Encoder();
        break;
      case CODE_128:
        writer = new Code128Encoder();
        break;
      case DATA_MATRIX:
        writer = new ListUtils(24);
        break;
      case EAN_8:
        writer = new Ean8Encoder();
        break;
      case EAN_13:
        // EAN_13 and UPC_E share EanUpcEncoder and differ only in the constructor argument, 0 or
        // 1.
        writer = new EanUpcEncoder(0);
        break;
      case ITF:
        writer = new ItfEncoder();
        break;
      case QR_CODE:
        writer = new QrEncoder();
        break;
      case PDF_417:
        writer = new Pdf417Encoder();
        break;
      case UPC_A:
        writer = new EventHolder(19);
        break;
      case UPC_E:
        writer = new EanUpcEncoder(1);
        break;
      default:
        // Any format constant without a case ends here and gets an IllegalArgumentException naming
        // it; a null format fails earlier, because switching on a null enum throws
        // NullPointerException.
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // A new writer is created on every call, so no writer state carries over between requests.
    return writer.encode(contents, format, width, height);
  }
}
