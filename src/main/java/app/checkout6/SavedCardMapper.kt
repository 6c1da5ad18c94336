/*
 * Maps each saved card to one stored payment method, in input order. Null fields become empty
 * strings, and every card gets the same two shopper interactions.
 */
package app.checkout6

import app.misc.isTrue
import app.payment.StoredPaymentMethod
import be.dralera.feature.payment.model.response.SavedCard
import java.util.Locale
import javax.inject.Inject
import mapping.Mapper

class SavedCardMapper @Inject constructor(): Mapper<List<SavedCard>?, List<StoredPaymentMethod>> {
    override fun map(param: List<SavedCard>?): List<StoredPaymentMethod> {
        return (param.orEmpty())
            .map {
                // brand turns "MASTERCARD" in any case into "mc" and lowercases other codes, while
                // name always lowercases the code; a Mastercard therefore has brand "mc" but name
                // "mastercard".
                StoredPaymentMethod(
                    brand = if (it.paymentMethod?.equals("MASTERCARD", ignoreCase = true).isTrue()) {
                        "mc"
                    } else {
                        it.paymentMethod?.lowercase(Locale.ROOT).orEmpty()
                    },
                    name = it.paymentMethod?.lowercase(Locale.ROOT).orEmpty(),
                    expiryMonth = it.expiryMonth.orEmpty(),
                    expiryYear = it.expiryYear.orEmpty(),
                    id = it.paymentCode.orEmpty(),
                    lastFour = it.number.orEmpty(),
                    supportedShopperInteractions = listOf("ContAuth", "Ecommerce")
                )
            }
    }
}
