/*
 * Holds one offer's display and state data, parcelled by the Parcelize plugin, and shows it as a
 * list row keyed by its id with fixed row type 4001. Helper checks combine the flags with the
 * product list.
 */
package be.dralera.data.personal.offers.data.model.dto.selmetro

import kotlinx.parcelize.Parcelize
import app.cart.gift.CartProduct2

/**
 * The var fields such as isActive and actionLabel can change after construction, and equals and
 * hashCode change with them.
 */
@Parcelize
data class SelmeTro(override val id: String,
                         val name: String,
                         val imageUrl: String,
                         var isActive: Boolean,
                         val promotion: String,
                         val promotionId: String,
                         val validTimesLabel: String,
                         val validDateLabel: String,
                         var actionLabel: String,
                         val redirectLabel: String,
                         val isBasketPromo: Boolean,
                         val isRedeemed: Boolean,
                         val isRange: Boolean,
                         val products: List<CartProduct2>,
                         var activateButtonBackground: Int,
                         val activateButtonTextSize: Int,
                         var activateButtonTextColor: Int,
                         val maxUses: Int,
                         val validDate: String,
                         val promotionLinkText: String = "",
                         val topSectionDescription: String = "",
                         val topSectionViewType: Int = 5100) : BaseOffer(id) {

    override val rowId: String get() {
        return id
    }

    override val rowType: Int get() {
        return 4001
    }

    /**
     * True only when both flags are false; for example, isActive=true gives false.
     */
    fun isActiveOffer() = !isActive && !isRedeemed

    /**
     * Needs exactly one product and neither flag set; two products, or isRange=true, give false.
     */
    fun isSingleItemOffer(): Boolean = products.size == 1 && !isRange && !isBasketPromo

    /**
     * Reads index 0 only after isSingleItemOffer has confirmed a size of one; every other case
     * returns null.
     */
    fun getSingleProduct(): CartProduct2? = if (isSingleItemOffer()) products[0] else null
}
