package be.dralera.feature.scanner.barcode.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import pu0.a_2

data class Address(val addressLines: List<String>, @Address.Companion.AddressType val type: Int) {
    constructor(fbAddress: a_2.a_3) : this(
        // Turns the scanned address-line array into a list
        dx0.l_2.T(fbAddress.b),
        fbAddress.a
    )

    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_WORK = 1
        const val TYPE_HOME = 2

        // Source retention drops this annotation after compilation, so nothing at runtime limits
        // type to these constants.
        @Retention(AnnotationRetention.SOURCE)
        annotation class AddressType
    }
}
