/*
 * List row describing a card type: number length, whether a CVC is needed, icons and an input
 * mask.
 */
package app.payment.model

import listitem.ListItem2

data class OnlinePaymentMethodItem(
    val cardType: String,
    val cardNumberLength: Int,
    val cvcRequired: Boolean,
    val icon: String,
    val miniIcon: String,
    val mask: String
) : ListItem2 {
    override fun nestedContent(): MutableList<ListItem2>? = null

    /**
     * Card type alone is the row id, so two items with the same card type share an id.
     */
    override val rowId: String
        get() = cardType

    override val rowType: Int
        get() = 621

    /**
     * Combines every field with factor 31; cardNumberLength is added as its raw Int value.
     */
    override fun hashCode(): Int {
        var result = cardType.hashCode()
        result = result * 31 + cvcRequired.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + miniIcon.hashCode()
        result = result * 31 + mask.hashCode()
        return result * 31 + cardNumberLength
    }

    override fun toString(): String =
        "OnlinePaymentMethod(cardType=$cardType, cvcRequired=$cvcRequired, icon=$icon, " +
            "miniIcon=$miniIcon, mask=$mask, cardNumberLength=$cardNumberLength)"
}
