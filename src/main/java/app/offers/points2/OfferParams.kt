/*
 * Bundles the inputs for building points offers: the response, the currency, a maximum quantity
 * and two feature flags. Equality, hashing and text output are written by hand over seven
 * properties, the five constructor values plus isDigitalWalletEnabled and language. Those last two
 * are fixed to false and an empty string and cannot be set from outside, so they never make two
 * instances differ, even though all three methods include them.
 */
package app.offers.points2

import be.dralera.core.model.reference.Currency
import be.dralera.data.offers.overview.data.model.response.PointsDataResponse

class OfferParams(
    val maxQuantity: String,
    val currency: Currency,
    val response: PointsDataResponse,
    val hasSomeActivatedPartners: Boolean,
    val isDigitalStampsEnabled: Boolean,
) {
    val isDigitalWalletEnabled: Boolean = false
    val language: String = ""

    /**
     * Compares every property in declaration order and returns false at the first mismatch. Any
     * property added here must also be added to hashCode so that equal instances keep equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferParams) return false

        if (maxQuantity != other.maxQuantity) return false
        if (currency != other.currency) return false
        if (response != other.response) return false
        if (hasSomeActivatedPartners != other.hasSomeActivatedPartners) return false
        if (isDigitalStampsEnabled != other.isDigitalStampsEnabled) return false
        if (isDigitalWalletEnabled != other.isDigitalWalletEnabled) return false
        if (language != other.language) return false

        return true
    }

    /**
     * Mixes the same seven properties with the usual multiply-by-31 step. The order matches equals
     * but only has to be the same for every instance.
     */
    override fun hashCode(): Int {
        var result = maxQuantity.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + response.hashCode()
        result = 31 * result + hasSomeActivatedPartners.hashCode()
        result = 31 * result + isDigitalStampsEnabled.hashCode()
        result = 31 * result + isDigitalWalletEnabled.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        // The text starts with "Params" rather than the class name.
        return "Params(maxQuantity=$maxQuantity, currency=$currency, response=$response, hasSomeActivatedPartners=$hasSomeActivatedPartners, isDigitalStampsEnabled=$isDigitalStampsEnabled, isDigitalWalletEnabled=$isDigitalWalletEnabled, language=$language)"
    }
}
