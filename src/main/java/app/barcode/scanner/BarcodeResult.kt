/*
 * Mirrors an ML Kit Barcode in the app's own model types, so the rest of the app reads barcode
 * data without ML Kit classes. The secondary constructor turns each structured payload (calendar
 * event, contact, licence, Wi-Fi and the rest) into its app model through its convert() extension.
 * Payloads the barcode lacks stay null.
 */
package app.barcode.scanner

import android.graphics.Point
import android.graphics.Rect
import be.dralera.feature.scanner.barcode.model.CalendarEvent
import be.dralera.feature.scanner.barcode.model.ContactInfo
import be.dralera.feature.scanner.barcode.model.DrivingLicense
import be.dralera.feature.scanner.barcode.model.Email
import be.dralera.feature.scanner.barcode.model.GeoPoint
import be.dralera.feature.scanner.barcode.model.Phone
import be.dralera.feature.scanner.barcode.model.Sms
import be.dralera.feature.scanner.barcode.model.UrlBookmark
import be.dralera.feature.scanner.barcode.model.WiFi
import be.dralera.feature.scanner.barcode.model.convert
import com.google.mlkit.vision.barcode.common.Barcode

data class BarcodeResult(
    val boundingBox: Rect?,
    val calendarEvent: CalendarEvent?,
    val contactInfo: ContactInfo?,
    val points: List<Point>?,
    val rawValue: String?,
    val drivingLicense: DrivingLicense?,
    val email: Email?,
    val format: Int,
    val geoPoint: GeoPoint?,
    val phone: Phone?,
    val displayValue: String?,
    val sms: Sms?,
    val urlBookmark: UrlBookmark?,
    val valueType: Int,
    val wifi: WiFi?
) {
    /**
     * Corner points arrive as an array and are stored as a List. A format of 0, such as an unknown
     * one, or above 4096 is stored as -1.
     */
    constructor(fbBarcode: Barcode) : this(
        fbBarcode.boundingBox,
        fbBarcode.calendarEvent?.convert(),
        fbBarcode.contactInfo?.convert(),
        fbBarcode.cornerPoints?.toList(),
        fbBarcode.rawValue,
        fbBarcode.driverLicense?.convert(),
        fbBarcode.email?.convert(),
        // Unknown (0) and out-of-range formats map to -1
        fbBarcode.format.takeIf { it != 0 && it <= 4096 } ?: -1,
        fbBarcode.geoPoint?.convert(),
        fbBarcode.phone?.convert(),
        fbBarcode.displayValue,
        fbBarcode.sms?.convert(),
        fbBarcode.url?.convert(),
        fbBarcode.valueType,
        fbBarcode.wifi?.convert()
    )

    /**
     * Returns the scanned raw text. When rawValue is null it falls back to Any's
     * class-name-and-hash string, not the data-class field listing.
     */
    override fun toString(): String {
        return rawValue ?: super.toString()
    }
}
