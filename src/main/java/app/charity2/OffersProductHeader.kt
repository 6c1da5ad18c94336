package app.charity2

import listitem.ListItem2

/**
 * Header row above the products of a points offer, showing how many products the offer covers.
 * Row type 8002 is the one the list shows with layout_header_product_offer.
 */
class OffersProductHeader(@JvmField val text: String) : ListItem2 {
    override val rowId: String
        get() = "8002"

    override val rowType: Int
        get() = 8002

    override fun nestedContent(): List<ListItem2>? = null
}
