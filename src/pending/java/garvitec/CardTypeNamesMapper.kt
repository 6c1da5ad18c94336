package garvitec

class CardTypeNamesMapper(
    private val converter: GetPaymentCardType
) : Function1<List<@JvmSuppressWildcards Int>, List<@JvmSuppressWildcards String>> {

    override fun invoke(cardTypes: List<Int>): List<String> {
        val cardTypeMapper = converter.cardTypeMapper
        // Output keeps the input order and length, one name per Int.
        return cardTypes.map { cardTypeMapper.map(it) }
    }
}
