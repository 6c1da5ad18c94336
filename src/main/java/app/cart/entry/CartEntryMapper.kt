/*
 * Turns a cart response into one FullCartEntry per response entry, in response order. For each
 * entry it first builds a CartEntry, then finds the applied promotion, the potential promotion
 * description and the shortage record that refer to that entry. It passes these to the injected
 * mappers for the promotion, the gift and the product view. The CartEntry must be built before
 * promotion mapping, because AppliedPromotionMapper receives it. All per-entry work sits in a lazy
 * sequence and runs when the list is built at the end.
 */
package app.cart.entry

import app.cart.mapper.ProductUiMapper
import app.di.instances.PromotionParamToEntityMapper
import app.misc.isTrue
import app.product.model.GiftEntity
import app.product.model.PromotionEntity
import app.product.model.Stock2
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.entry.MissingEntry
import be.dralera.data.cart.entity.promotion.AppliedProductPromotion
import cart.CartEntry
import cart.FullCartEntry
import cart.MissingEntry2
import datetime.DateParser
import app.misc.toImageUrl
import javax.inject.Inject
import mapping.Mapper

class CartEntryMapper @Inject constructor(
    private val promotionMapper: PromotionParamToEntityMapper,
    private val giftMapper: PromotionDetailMapper,
    private val productEntityMapper: ProductUiMapper,
    private val missingEntryMapper: MissingEntryMapper,
    private val appliedPromotionMapper: AppliedPromotionMapper,
    private val timeParser: DateParser,
    private val envConfig: EnvironmentConfig
) : Mapper<CartEntryMapper.Params, List<FullCartEntry>> {

    data class Params(
        val maxQuantity: String?,
        val response: CartResponse,
        val syncCallTime: Long?,
        val isShowPotentialPromotion: Boolean?,
        val isNewLoyaltyMember: Boolean,
        val showStrikethroughOnCheckout: Boolean?,
    )

    /**
     * Promotions are matched to an entry by entryNumber, and shortage records by product code.
     * categoryName is set only when the product has exactly one category; zero or several
     * categories give null.
     */
    override fun map(param: Params): List<FullCartEntry> {
        /**
         * Builds one FullCartEntry per response entry, so null entries give an empty list. The
         * lastUpdate field takes a time: syncCallTime first, else the parsed lastModifiedTimestamp,
         * else the current time.
         */
        val entries = param.response.entries.orEmpty().asSequence().map { entry ->
            val cartEntry = CartEntry(
                cartId = param.response.guid,
                id = entry.product.code,
                quantity = entry.quantity ?: 0,
                lastUpdate = param.syncCallTime ?: entry.lastModifiedTimestamp?.let { timeStamp ->
                    timeParser.parseDate(1, timeStamp, "dd/MM/yyyy HH:mm:ss")
                } ?: timeParser.currentTimeMillis(),
                state = "default",
                giveAway = entry.giveAway.isTrue,
                entryNumber = entry.entryNumber ?: 0,
                formattedTotalPrice = entry.totalPrice?.formattedValue.orEmpty(),
                categoryName = entry.product.categories?.singleOrNull()?.name,
                unitPrice = entry.product.price?.let {
                    // Price falls back in order: discounted price, product unit price, entry base
                    // price, then 0.0. For example, no product price and a base price of 4.0 gives
                    // 4.0.
                    it.discountedPrice ?: it.unitPrice
                } ?: entry.basePrice?.value ?: 0.0
            )

            // Only the first applied promotion whose consumed entries include this entry number is
            // used; later matches are ignored.
            val appliedProductPromotionEntry: AppliedProductPromotion? =
                param.response.appliedProductPromotions?.firstOrNull {
                    it.consumedEntries.any { it.orderEntryNumber == entry.entryNumber }
                }

            val giftItem = appliedProductPromotionEntry?.promotionData?.let { promotionData ->
                val description = appliedProductPromotionEntry.description.orEmpty()
                // A gift is produced only when the entry is a giveaway and the matched promotion
                // carries promotionData. Otherwise giftItem is null and no giftCode reaches the
                // product mapper.
                GiftEntity(
                    priority = promotionData.priority,
                    code = promotionData.code,
                    fullPromoDescription = description,
                    imageUrl = entry.product.groupedImages.toImageUrl(envConfig).orEmpty(),
                    isShown = false
                ).takeIf { entry.giveAway ?: false }
            }

            // This description is shared by both promotion branches below. It is empty when no
            // potential promotion consumes the entry.
            val description = param.response.potentialProductPromotions?.firstOrNull {
                it.consumedEntries.any { it.orderEntryNumber == entry.entryNumber }
            }?.description.orEmpty()

            // By operator precedence the choice is this: when potential promotions are to be
            // shown, map the product's own potentialPromotions. Otherwise use the applied
            // promotion, and only if that is null fall back to the cart's potential promotions.
            // The hasRange copy and the member filter below apply to that fallback alone.
            val matchingPotentialPromotion: PromotionEntity? =
                if (param.isShowPotentialPromotion == true) {
                    // Here the lambda's entry is the product's potentialPromotions value, not the
                    // cart entry; a null value yields no promotion.
                    entry.product.potentialPromotions?.let { entry ->
                        promotionMapper.map(
                            PromotionParamToEntityMapper.Param(
                                promotions = entry,
                                fullPromoDescription = description
                            )
                        )
                    }
                } else appliedPromotionMapper.map(
                    AppliedPromotionMapper.Param(
                        appliedProductPromotions = param.response.appliedProductPromotions,
                        cartEntry = cartEntry,
                        fullPromoDescription = description
                    )
                ) ?: appliedPromotionMapper.map(
                    AppliedPromotionMapper.Param(
                        appliedProductPromotions = param.response.potentialProductPromotions,
                        cartEntry = cartEntry,
                        fullPromoDescription = description
                    )
                )?.let {
                    // hasRange is true when the quantity exceeds the qualifying count: 5 against 3
                    // gives true, and 3 against 3 gives false. A null quantity counts as 0.
                    val inputQty = entry.quantity ?: 0
                    it.copy(
                        hasRange = inputQty > it.qualifyingCount
                    )
                }?.takeIf { result ->
                    // Member-level potential promotions are only shown to new loyalty members
                    param.isNewLoyaltyMember || result.redemptionLevel != "MEMBER"
                }
            val missingEntry: MissingEntry? =
                param.response.unavailableAndPartiallyInStockEntries?.firstOrNull {
                    // Matching is by product code, so two entries for the same product get the
                    // same shortage record.
                    it.product.code == entry.product.code
                }
            // The entry's strikethrough flag reaches the product mapper only when
            // showStrikethroughOnCheckout is true; false or null sends null instead.
            FullCartEntry(
                cartEntry = cartEntry,
                product = productEntityMapper.map(
                    ProductUiMapper.Params(
                        product = entry.product,
                        maxQuantity = param.maxQuantity,
                        promoCode = matchingPotentialPromotion?.code,
                        giftCode = giftItem?.code,
                        hasPlasticFee = entry.product.plasticFee,
                        isDeliverySubscriptionGift = entry.deliverySubscriptionFreeGift,
                        isShowStrikethroughPriceFromEntry =
                            if (param.showStrikethroughOnCheckout == true) entry.showStrikethroughPrice else null
                    )
                ),
                promotion = matchingPotentialPromotion,
                gift = giftItem,
                missingEntry = missingEntry?.let {
                    // A missing availableQuantity is recorded as 0.
                    MissingEntry2(it.productCode, it.availableQuantity ?: 0)
                },
                stock = if (missingEntry != null)
                    missingEntry.let {
                        // With a shortage record, the stock flags come from its stock data.
                        // Without one, the entry is treated as fully in stock with an empty
                        // availableFromDate.
                        Stock2(
                            id = cartEntry.id,
                            availableFromDate = it.stock?.availableFromDate.orEmpty(),
                            isInStock = it.stock?.inStock.isTrue,
                            isPartiallyInStock = it.stock?.partiallyInStock.isTrue,
                            isInStockBeforeMaxAdvanced = it.stock?.inStockBeforeMaxAdvanceOrderingDate.isTrue
                        )
                    }
                else Stock2(
                    id = cartEntry.id,
                    availableFromDate = "",
                    isInStock = true,
                    isPartiallyInStock = true,
                    isInStockBeforeMaxAdvanced = true
                )
            )
        }
        /**
         * The sequence is lazy, so every mapper call runs here, once per entry and in order.
         */
        return entries.toList()
    }
}
