package app.campaign.model

import android.os.Parcelable
import app.cart.gift.CartProduct
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import listitem.ListItem2

/**
 * One offer row of a campaign that lists several offers. Texts are already formatted for display; channel tells
 * whether the offer is redeemed online or in a store. Parcelable: the activation dialog takes it as its argument
 * (its products, first-commit CartProducts, go in as raw values).
 */
@Parcelize
data class CampaignOffer(
    val id: String,
    val name: String,
    val imageUrl: String,
    val isOfferAlreadyRedeemed: Boolean,
    val active: Boolean,
    val range: Boolean,
    val promotion: String,
    val promotionId: String,
    val promotionType: String,
    val maxUses: Int,
    val products: @RawValue List<CartProduct>,
    val missingPointsFormatted: String,
    val enoughPointsToBurn: Boolean,
    val hasMoreProducts: Boolean,
    val daysRemaining: String,
    val priceToBurnLabel: String,
    val productRangeSize: Int,
    val formattedValue: String,
    val discountedPriceFormatted: String,
    val activationAllowed: Boolean,
    val isActivationAllowed: Boolean,
    val deactivationAllowed: Boolean,
    val expirationDate: String,
    val buttonText: String,
    val isSelectable: Boolean,
    val isEnabled: Boolean,
    val buttonColor: String,
    val isCurrentInactive: Boolean,
    val availableRedemptions: Int,
    val isCurrentActive: Boolean,
    val hasRedemptions: Boolean,
    val channel: CampaignChannel,
    val priceToBurnFormatted: String,
    val validity: String,
    // Display flags of the campaign header on the product page; the mappers leave them at these
    // defaults (not featured, no logo, badge or info, no progress, not expired).
    val featured: Boolean = false,
    val showLogo: Boolean = false,
    val showBadge: Boolean = false,
    val progress: Int? = null,
    val expired: Boolean = false,
    val showInfo: Boolean = false
) : ListItem2, Parcelable {
    override val rowType: Int get() = 9002

    override val rowId: String get() = id

    /** Basket quantity of the offer's first product; 0 when the offer lists no product. */
    val quantity: Int get() = products.firstOrNull()?.quantity ?: 0

    override fun nestedContent(): List<ListItem2>? = null
}
