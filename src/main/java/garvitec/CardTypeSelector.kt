/*
 * Picks one payment method type for a list of card type codes and returns it in a Single. Each
 * code is resolved against the known types. "UNKNOWN", an unmatched code or a null known list
 * falls back to the interactor's unknown type.
 */
package garvitec

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import io.reactivex.Single

class CardTypeSelector(
    private val interactor: GarviTecInteractor,
    private val paymentMethodTypes: List<PaymentMethodTypeData>?
) : Function1<List<@JvmSuppressWildcards String>, Single<PaymentMethodTypeData>> {

    override fun invoke(cardTypes: List<String>): Single<PaymentMethodTypeData> {
        val mappedCards = cardTypes.map { cardTypeCode ->
            if (cardTypeCode == "UNKNOWN") {
                GarviTecInteractor.unknownPaymentMethodType
            } else {
                paymentMethodTypes?.firstOrNull { cardType ->
                    cardType.cardType == cardTypeCode
                } ?: GarviTecInteractor.unknownPaymentMethodType
            }
        }
        // The first resolved type whose cardType is not "UNKNOWN" wins. For example, ["UNKNOWN",
        // "VISA"] with VISA known yields the VISA entry, and an empty list yields the unknown
        // type.
        return Single.just(mappedCards.find {
            it.cardType != "UNKNOWN"
        } ?: GarviTecInteractor.unknownPaymentMethodType)
    }
}
