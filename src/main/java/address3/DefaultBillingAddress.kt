/*
 * Wraps an optional address in a value object whose equality and hash follow the wrapped address.
 * A null address hashes to 0, so two empty wrappers are equal.
 */
package address3

import be.dralera.feature.address.model.retrofit.response.Address

class DefaultBillingAddress(val address: Address? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultBillingAddress) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DefaultBillingAddress(address=$address)"
    }
}
