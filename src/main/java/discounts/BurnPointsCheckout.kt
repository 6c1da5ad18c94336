/*
 * Describes the burn-points row of the checkout list: the points balance, conversion ratios,
 * button states and the current step.
 */
package discounts

import listitem.ListItem2 as ListItem


data class BurnPointsCheckout(
        val payload: Payload?,
        val state: State?,
        val showCurrentBalanceValue: Boolean,
        val currentPointsBalance: Int,
        val euroDiscountRatio: Int,
        val maxConversionMultiplier: Int,
        val pointsToBurnRatio: Int,
        val minusButtonEnabled: Boolean,
        val plusButtonEnabled: Boolean,
        val pointsQuantityText: String?,
        val conversionMultiplier: Int,
        val applyButtonEnabled: Boolean
) : ListItem {

    companion object {
        const val ROW_TYPE: Int = 11114
    }

    /**
     * The id is the row type as text, "11114", so every instance reports the same id.
     */
    override val rowId: String get() {
        return ROW_TYPE.toString()
    }

    override val rowType: Int get() {
        return ROW_TYPE
    }

    override fun nestedContent(): List<ListItem>? {
        return null
    }

    /**
     * The row is either validating a loyalty card or choosing how many points to apply.
     */
    enum class State {
        LOYALTY_CARD_VALIDATION,
        APPLY_POINTS_SELECTION
    }

    data class Payload(
            val specifiedLoyaltyCardNumber: Int?,
            val cardHintText: Int
    )
}
