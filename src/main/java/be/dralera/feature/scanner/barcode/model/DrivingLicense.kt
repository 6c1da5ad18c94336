package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * The fields of a driver's licence barcode, each null when the licence does not carry it.
 */
data class DrivingLicense(
    val documentType: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val gender: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressState: String?,
    val addressZip: String?,
    val licenseNumber: String?,
    val issueDate: String?,
    val expiryDate: String?,
    val birthDate: String?,
    val issuingCountry: String?
) {
    constructor(fbLicense: Barcode.DriverLicense) : this(
        fbLicense.documentType,
        fbLicense.firstName,
        fbLicense.middleName,
        fbLicense.lastName,
        fbLicense.gender,
        fbLicense.addressStreet,
        fbLicense.addressCity,
        fbLicense.addressState,
        fbLicense.addressZip,
        fbLicense.licenseNumber,
        fbLicense.issueDate,
        fbLicense.expiryDate,
        fbLicense.birthDate,
        fbLicense.issuingCountry
    )
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.DriverLicense.convert(): DrivingLicense = DrivingLicense(this)
