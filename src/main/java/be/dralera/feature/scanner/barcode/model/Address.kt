/*
 * Wraps an ML Kit barcode address in a data class holding its lines and an integer type, marked by
 * a source-retained annotation naming the three type constants.
 */
package be.dralera.feature.scanner.barcode.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.google.mlkit.vision.barcode.common.Barcode

data class Address(val addressLines: List<String>, @Address.Companion.AddressType val type: Int) {
    /**
     * The type integer is passed through unchanged, not mapped onto the constants below.
     */
    constructor(fbAddress: Barcode.Address) : this(
        // Turns the scanned address-line array into a list
        fbAddress.addressLines.toList(),
        fbAddress.type
    )

    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_WORK = 1
        const val TYPE_HOME = 2

        // SOURCE retention keeps this annotation out of compiled classes.
        @Retention(AnnotationRetention.SOURCE)
        annotation class AddressType
    }
}
