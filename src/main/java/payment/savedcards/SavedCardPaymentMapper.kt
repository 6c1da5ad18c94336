/*
 * Turns a saved-cards response into payment method models, one per saved card, in response order.
 * Missing text fields become empty strings. Icon paths are resolved through the environment
 * config. The card number is placed into a formatted string resource to make the display label.
 */
package payment.savedcards

import app.misc.MiscUtils
import app.platform.StringProvider
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.payment.model.response.SavedCardsResponse
import be.dralera.my.R
import mapping.Mapper
import javax.inject.Inject

class SavedCardPaymentMapper @Inject constructor(private val stringRepository: StringProvider,
                                                 private val envConfig: EnvironmentConfig) :
        Mapper<SavedCardsResponse, List<PaymentMethodTypeModel>> {

    /**
     * The return type narrows the interface's List to ArrayList. A null card list yields an empty
     * result instead of an error.
     */
    override fun map(param: SavedCardsResponse): ArrayList<PaymentMethodTypeModel> {
        val savedCards = param.savedCards ?: emptyList()
        // Sized to the card count, since exactly one model is added per card.
        val result = ArrayList<PaymentMethodTypeModel>(savedCards.size)

        savedCards.forEach {
            // The arguments are positional: method, code, icon, mini icon, label, owner, default
            // flag. Reordering them would silently swap the fields.
            result.add(SavedCardPaymentMethod(it.paymentMethod ?: "",
                    it.paymentCode ?: "",
                    MiscUtils.resolveImageUrl(envConfig, it.icon),
                    MiscUtils.resolveImageUrl(envConfig, it.miniIcon),
                    stringRepository.getFormattedString(R.string.payment_method_card_format_android, it.number ?: ""),
                    it.ccOwner ?: "",
                    MiscUtils.isTrue(it.isDefault)))
        }
        return result
    }
}
