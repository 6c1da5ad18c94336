package payment.mapping

import com.adyen.checkout.card.data.CardType
import mapping.Mapper

/**
 * Maps an [CardType] instance to the corresponding an int constant.
 */
class CardTypeMapper: Mapper<CardType?, Int> {

    /**
     * A null or unlisted type gives 0. The codes match CardBrandNameMapper, so BCMC gives 8, which
     * maps back to "BANCONTACT".
     */
    override fun map(input: CardType?): Int {
        val brandId = when (input) {
            CardType.MASTERCARD -> 5
            CardType.VISA -> 6
            CardType.MAESTRO -> 4
            CardType.BCMC -> 8
            else -> 0
        }
        return brandId
    }
}
