package fenrarex

import app.campaign.model.CampaignOffer
import app.cart.gift.CartProduct

/*
 * The activation dialog's names for the offer and product values it shows.
 */

/** The stickers the offer costs, as the offer formats them. */
val CampaignOffer.stickers: String get() = priceToBurnFormatted

/** The values the dialog's description is formatted with: the promotion and how long it runs. */
val CampaignOffer.properties: List<String> get() = listOf(promotion, validity)

val CampaignOffer.price: String get() = formattedValue

val CampaignOffer.discountedPrice: String get() = discountedPriceFormatted

/** The product's sub-brand, shown after its brand. */
val CartProduct.brandDetail: String get() = subBrand

/** Why the product cannot be added right now; null while it is in stock. */
val CartProduct.outOfStockInfo: String? get() = if (isUnavailable || !isInStock) availableFromDate else null
