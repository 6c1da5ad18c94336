package garvitec

import io.reactivex.Maybe
import io.reactivex.functions.Function
import validation.fields.InvalidField

/**
 * Validates the typed card number against the card type names on offer (the list the add-card
 * button builds from the loaded payment method types). Completes empty when the number is valid.
 */
class CardNumberTypeCheck(
    private val interactor: GarviTecInteractor,
    private val cardNumber: String
) : Function<Any?, Maybe<InvalidField>> {
    override fun apply(cardTypes: Any?): Maybe<InvalidField> =
        interactor.cardNumberValidator.execute(cardNumber to (cardTypes as List<*>).map { it.toString() })
}
