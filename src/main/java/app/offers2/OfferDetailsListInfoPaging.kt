/*
 * Groups one page of list rows with the offer's details and products header.
 */
package app.offers2

import listitem.ListItem2

data class OfferDetailsListInfoPaging(
    val content: List<ListItem2>,
    val offerDetails: DrariVioOfferDetails,
    val offerProductsHeader: OfferProductsHeader
)
