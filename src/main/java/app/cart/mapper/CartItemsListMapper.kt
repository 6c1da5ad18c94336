/*
 * Turns the cart's entries into the ordered rows of the cart screen: an optional liquid-volume
 * banner, a banner for the leading run of missing entries, then free-gift, digital-stamp,
 * named-category and uncategorised blocks. Each block appends its mapped rows. Only if it has any
 * does it insert a HeaderCategoryCart with the count at the index where the block began. Later
 * blocks skip the first missingItemsQuantity + giftCount entries, so each block's start depends on
 * earlier counts.
 */
package app.cart.mapper

import be.dralera.products.R
import mapping.Mapper
import javax.inject.Inject
import app.platform.StringProvider
import cart.CartDetails
import cart.FullCartEntry
import listitem.ListItem2
import app.cart.gift.CartProductListItem
import app.cart.gift.HeaderCategoryCart
import app.cart.gift.MaximumLiquidVolumeBanner
import app.cart.gift.UnavailableProductDto
import app.cart.gift.UnavailableProductsBanner

class CartItemsListMapper @Inject constructor(
    private val fullProductEntityToProductMapper: FullProductEntityToProductMapper,
    private val giveAwayProductMapper: GiveAwayProductMapper,
    private val stringRepository: StringProvider,
) : Mapper<CartItemsListMapper.Param, List<ListItem2>> {

    override fun map(param: Param): List<ListItem2> {
        // Note: The ordering of blocks of cartItems matters, think twice before changing them
        val output = ArrayList<ListItem2>()
        // Liquid volume banner
        if (param.liquidVolumeEnable && !param.cartDetails.isMaximumLiquidVolumeNotReached) {
            // Added only with the flag on and the maximum liquid volume reached.
            output += MaximumLiquidVolumeBanner(
                message = stringRepository.getString2(R.string.cart_liquid_volume_limit_exceeded_banner_text)
            )
        }

        // Missing items: the leading entries that have a missing entry
        val unavailableProducts = arrayListOf<UnavailableProductDto>()
        // Inside takeWhile every entry has a missing entry, so each adds 1 and the sum is the
        // run's length. A missing entry after the first complete one is neither counted nor shown
        // in the banner.
        val missingItemsQuantity = param.cartEntries.takeWhile { it.missingEntry != null }.sumOf { entry ->
            entry.missingEntry?.let { missingEntry ->
                if (missingEntry.availableQuantity > 0) {
                    // Uses the discounted price unless it is exactly 0.0: price 3.0 with
                    // discountedPrice 0.0 gives 3.0, and with 2.5 gives 2.5.
                    val price = if (entry.product.discountedPrice == 0.0) entry.product.price else entry.product.discountedPrice
                    val unavailableProduct = UnavailableProductDto(
                        id = missingEntry.id.orEmpty(),
                        availableQuantity = missingEntry.availableQuantity,
                        price = price
                    )
                    // Only entries with some quantity still available are listed, though every
                    // entry in the run is counted.
                    unavailableProducts.add(unavailableProduct)
                }
            }
            if (entry.missingEntry == null) 0 else 1
        }

        if (missingItemsQuantity > 0) {
            output += UnavailableProductsBanner(
                unavailableProductsCount = missingItemsQuantity,
                unavailableProductsMessage = stringRepository.getString2(R.string.cart_missing_items_banner_title),
                partiallyUnavailableProducts = unavailableProducts
            )
        }

        // Category: Gift
        val giftCategoryIndex = output.size
        // items without missing entries (missing items managed by different block)
        var giftCount = 0
        // Stops at the first entry that is neither give-away nor a delivery-subscription free
        // gift, so a gift after that point is not gathered here.
        for(i in missingItemsQuantity until param.cartEntries.size) {
            if(!param.cartEntries[i].cartEntry.giveAway && !param.cartEntries[i].product.deliverySubscriptionFreeGift) {
                break
            }
            output += mapCartEntry(param.cartEntries[i])
            giftCount++
        }
        if (giftCount > 0) {
            val giftCategoryName = stringRepository.getString2(R.string.item_header_category_cart_free_gift_category_name)
            output.add(giftCategoryIndex, HeaderCategoryCart(
                header = giftCategoryName,
                quantity = giftCount
            ))
        }

        // Category : DigitalStamps
        val digitalStampsCategoryIndex = output.size
        // Unlike the gift run, this picks redeem entries anywhere after the gift run, not as one
        // contiguous block.
        val digitalStampsCount = (missingItemsQuantity + giftCount until param.cartEntries.size).sumOf { i ->
            val promo = param.cartEntries[i].promotion?.offerType
            if(promo == "DIGITAL_STAMPS_REDEEM") {
                output += mapCartEntry(param.cartEntries[i])
                1
            } else {
                0
            }
        }
        if (digitalStampsCount > 0) {
            val digitalStampsCategoryName = stringRepository.getString2(R.string.digitalsaving_free_products_cart_section_name)
            output.add(digitalStampsCategoryIndex, HeaderCategoryCart(
                header = digitalStampsCategoryName,
                quantity = digitalStampsCount
            ))
        }

        // Categories:
        // categorize by product category
        val categorizedProducts = param.cartEntries.subList(missingItemsQuantity + giftCount, param.cartEntries.size)
            .groupBy { it.cartEntry.categoryName }.values

        // flatten the groups and remove entries without category or with promotion redeem type
        val sortedList = categorizedProducts.flatten().filter {
            // groupBy keeps keys in first-appearance order and entries in list order, so [A1, B1,
            // A2] becomes A1, A2, B1. A missing entry outside the leading run still lands here if
            // it has a category.
            it.cartEntry.categoryName != null &&
                    it.promotion?.offerType != "DIGITAL_STAMPS_REDEEM"
        }
        // then walk the list backwards, inserting each category's items and its header at the same index
        val bottomIndex = output.size
        // This is -1 when there are no categorised entries: the loop is skipped and no header is
        // added.
        val totalCount = sortedList.size - 1
        var currentCount = 0
        var currentCategory: String? = null

        for (i in totalCount downTo 0) {
            val nextCategory = sortedList[i].cartEntry.categoryName
            // Walking backwards, a change of category means the later category's rows are all in
            // place, so its header goes above them.
            if (nextCategory != currentCategory) {
                currentCategory?.let { category ->
                    output.add(bottomIndex, HeaderCategoryCart(
                        header = category,
                        quantity = currentCount))
                }
                currentCategory = nextCategory
                currentCount = 0
            }
            // Inserting at the fixed bottomIndex puts each earlier row in front, restoring forward
            // order: [A1, A2, B1] ends as header A(2), A1, A2, header B(1), B1.
            output.add(bottomIndex, mapCartEntry(sortedList[i]))
            currentCount++
        }
        // The header of the first category is added after the loop, in front of its items.
        currentCategory?.let { category -> output.add(bottomIndex, HeaderCategoryCart(
            header = category,
            quantity = currentCount)) }


        // No category
        val headerPosition = output.size
        var defaultCount = 0
        // This scans the entries after the gift block. It takes those that are not give-away,
        // have no category, have no missing entry and are not digital-stamp redeems.
        param.cartEntries.forEachIndexed { index, entry ->
            if (index >= missingItemsQuantity + giftCount
                && !entry.cartEntry.giveAway
                && entry.cartEntry.categoryName == null
                && entry.missingEntry == null
                && (entry.promotion?.offerType != "DIGITAL_STAMPS_REDEEM")) {
                output += mapCartEntry(entry)
                defaultCount++
            }
        }

        if (defaultCount > 0) {
            val defaultCategoryName = stringRepository.getString2(R.string.item_header_category_cart_default_category_name)
            output.add(headerPosition, HeaderCategoryCart(
                header = defaultCategoryName,
                quantity = defaultCount
            ))
        }
        return output
    }
    /**
     * Dispatches on the give-away flag, so a delivery-subscription free gift that isn't give-away
     * uses the full product mapper.
     */
    private fun mapCartEntry(param: FullCartEntry): CartProductListItem = if (param.cartEntry.giveAway) giveAwayProductMapper.map(param) else fullProductEntityToProductMapper.map(param)

    /**
     * The gift and missing blocks only look at the front of cartEntries, so its order decides what
     * ends up in them.
     */
    data class Param(
        val cartEntries: List<FullCartEntry>,
        val cartDetails: CartDetails,
        val liquidVolumeEnable: Boolean,
    )
}
