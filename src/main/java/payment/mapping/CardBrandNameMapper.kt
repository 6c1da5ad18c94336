package payment.mapping

import mapping.Mapper

/**
 * Maps a card brand int constant to the corresponding brand name.
 */
class CardBrandNameMapper: Mapper<Number, String> {

    override fun map(input: Number): String {
        // toInt truncates, so 5.9 gives 5 and "MASTERCARD". Zero and unlisted codes give
        // "UNKNOWN".
        return when (input.toInt()) {
            5 -> "MASTERCARD"
            6 -> "VISA"
            4 -> "MAESTRO"
            8 -> "BANCONTACT"
            else -> "UNKNOWN"
        }
    }
}
