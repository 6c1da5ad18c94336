package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A phone number read from a barcode; type is the scanner's work/home/fax/mobile constant.
 */
data class Phone(val number: String?, val type: Int) {
    constructor(fbPhone: Barcode.Phone) : this(fbPhone.number, fbPhone.type)
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.Phone.convert(): Phone = Phone(this)
