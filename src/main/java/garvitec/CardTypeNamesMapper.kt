/*
 * Turns numeric card type ids into names with the cardTypeNames mapper of
 * GetPaymentCardTypeUseCase. The output keeps the input's order and size.
 */
package garvitec

import app.payment.usecases.GetPaymentCardTypeUseCase

class CardTypeNamesMapper(
    private val converter: GetPaymentCardTypeUseCase
) : Function1<List<@JvmSuppressWildcards Int>, List<@JvmSuppressWildcards String>> {

    override fun invoke(cardTypes: List<Int>): List<String> {
        // The mapper is read once per call and then applied to each id.
        val cardTypeMapper = converter.cardTypeNames
        return cardTypes.map { cardTypeMapper.map(it) }
    }
}
