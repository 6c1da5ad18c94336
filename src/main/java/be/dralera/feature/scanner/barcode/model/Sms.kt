package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A text message read from a barcode.
 */
data class Sms(val message: String?, val phoneNumber: String?) {
    constructor(fbSms: Barcode.Sms) : this(fbSms.message, fbSms.phoneNumber)
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.Sms.convert(): Sms = Sms(this)
