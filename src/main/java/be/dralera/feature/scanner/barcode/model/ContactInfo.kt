package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A contact card read from a barcode. The scanned person name is kept as its formatted form only.
 */
data class ContactInfo(
    val formattedName: String?,
    val organization: String?,
    val title: String?,
    val phones: List<Phone>,
    val emails: List<Email>,
    val urls: List<String>,
    val addresses: List<Address>
) {
    constructor(fbContact: Barcode.ContactInfo) : this(
        fbContact.name?.formattedName,
        fbContact.organization,
        fbContact.title,
        fbContact.phones.map { it.convert() },
        fbContact.emails.map { it.convert() },
        fbContact.urls,
        fbContact.addresses.map { Address(it) }
    )
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.ContactInfo.convert(): ContactInfo = ContactInfo(this)
