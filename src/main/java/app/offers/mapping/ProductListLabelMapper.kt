/*
 * Rewrites one label inside the cart product entries of a list of list items; the output has the
 * same size and order as the input.
 */
package app.offers.mapping

import be.dralera.data.personal.offers.R
import app.cart.gift.CartProduct2 as CartProduct
import javax.inject.Inject
import listitem.ListItem2 as ListItem
import mapping.Mapper
import app.platform.StringProvider

/**
 * Replaces the alternatives button text of cart products that carry unavailability info
 * with the "unavailable online on Edeals" text.
 */
class ProductListLabelMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<List<ListItem>, List<ListItem>> {
    override fun map(param: List<ListItem>): List<ListItem> {
        return param.map { listItem ->
            if (listItem is CartProduct) {
                // Both the product and its unavailableInfo are copied, so the input items are left
                // as they were; a product without unavailableInfo, and any non-cart item, is
                // returned as the same instance.
                listItem.unavailableInfo?.let { unavailableInfo ->
                    listItem.copy(
                        unavailableInfo = unavailableInfo.copy(
                            findAlternativesText = stringRepository.getString(R.string.products_unavailable_online_on_edeals_button_title)
                        )
                    )
                } ?: listItem
            } else {
                listItem
            }
        }
    }
}
