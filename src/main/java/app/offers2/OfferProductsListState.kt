/*
 * Holds an offer's product rows and details, plus cart quantities and package sizes keyed by
 * string.
 */
package app.offers2

import listitem.ListItem2
import app.cart.gift.ProductPackageSize

data class OfferProductsListState(
    val cartQuantities: Map<String, Int>,
    val cartPackages: Map<String, ProductPackageSize>,
    val productList: List<ListItem2>,
    val offerDetails: DrariVioOfferDetails,
)
