/*
 * Turns a cart entry list into list items for the unavailable section. Only the leading entries
 * that carry a missing entry are mapped: giveaways go through the giveaway mapper and all others
 * through the full product mapper. A header holding their count is then inserted in front of them.
 * Mapping stops at the first entry without a missing entry, so no later entry is added.
 */
package app.cart.mapper

import listitem.ListItem2 as ListItem
import app.cart.gift.UnavailableCategoryCart
import app.platform.StringProvider
import be.dralera.products.R
import cart.FullCartEntry
import javax.inject.Inject
import mapping.Mapper

class ProductListMapper @Inject constructor(
    val fullProductEntityToProductMapper: FullProductEntityToProductMapper,
    val giveAwayProductMapper: GiveAwayProductMapper,
    val stringRepository: StringProvider
) : Mapper<List<FullCartEntry>, List<ListItem>> {

    override fun map(param: List<FullCartEntry>): List<ListItem> = ArrayList<ListItem>().run {
        // The list is still empty here, so this index is 0 and the header ends up before every
        // mapped product.
        val unavailableProductCategoryIndex = size
        var unavailableProductCount = 0

        // the leading entries that have a missing entry are the unavailable products
        while (unavailableProductCount < param.size && param[unavailableProductCount].missingEntry != null) {
            val mayBeMissingEntry = param[unavailableProductCount]

            add(
                if (mayBeMissingEntry.cartEntry.giveAway) {
                    giveAwayProductMapper.map(mayBeMissingEntry)
                } else {
                    fullProductEntityToProductMapper.map(mayBeMissingEntry)
                }
            )

            unavailableProductCount++
        }

        // When the first entry has no missing entry, no header is added and the result is an empty
        // list.
        if (unavailableProductCount > 0) {
            add(
                unavailableProductCategoryIndex,
                UnavailableCategoryCart(
                    title = stringRepository.getString(R.string.item_header_category_cart_missing_item_category_name),
                    quantity = unavailableProductCount,
                    subTitle = stringRepository.getString(R.string.item_header_category_cart_unavailable_item_category_name),
                )
            )
        }

        this
    }
}
