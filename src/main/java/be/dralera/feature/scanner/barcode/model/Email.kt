package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * An e-mail message read from a barcode; type is the scanner's work/home constant.
 */
data class Email(val type: Int, val address: String?, val subject: String?, val body: String?) {
    constructor(fbEmail: Barcode.Email) : this(fbEmail.type, fbEmail.address, fbEmail.subject, fbEmail.body)
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.Email.convert(): Email = Email(this)
