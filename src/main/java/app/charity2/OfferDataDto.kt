package app.charity2

import android.os.Parcelable
import app.cart.gift.CartProduct2
import kotlinx.parcelize.Parcelize
import listitem.ListItem2

/**
 * A points offer ready for display: texts are already formatted (points, expiry, prices, dialog
 * messages and button label) and flags come with false or 0 in place of missing values.
 * isInProgress is set while an activation or deactivation of the offer runs. Parcelable: a range
 * offer goes to ProductRangeOfferFragment in its arguments (OfferDetailFragmentFactory).
 */
@Parcelize
data class OfferDataDto(
    val offerId: String,
    val subtitle: String,
    val brand: String,
    val picture: String,
    val offerRedeemed: Boolean,
    val active: Boolean,
    val range: Boolean,
    val promotion: String,
    val promotionId: String,
    val promotionType: String,
    val maxUses: Int,
    val products: List<CartProduct2>,
    val missingPoints: String,
    val enoughPointsToBurn: Boolean,
    val hasMoreProducts: Boolean,
    val daysRemaining: String,
    val priceToBurn: String,
    val productRangeSize: Int,
    val originalPrice: String,
    val priceUnit: String,
    val daysRemainingDialog: String,
    val pointsReturnDialog: String,
    val pointsReturnDialogIfInBasket: String,
    val actionButtonActive: Boolean,
    val actionButtonEnable: Boolean,
    val isProductInBasket: Boolean,
    val buttonAction: String,
    val offerName: String
) : ListItem2, Parcelable {
    var isInProgress: Boolean = false

    override val rowType: Int get() = 8001

    override val rowId: String get() = offerId

    override fun nestedContent(): List<ListItem2>? = null
}
