/*
 * ListItem2 row with a title, a description and an active-offer flag.
 */
package app.offers2

import listitem.ListItem2

data class OfferProductsDescription(
    val title: String,
    val description: String,
    val isOfferActive: Boolean
) : ListItem2{

    /**
     * The description doubles as the row id, so equal descriptions give equal ids.
     */
    override val rowId: String
        get() = description

    override val rowType: Int
        get() = 1004

    override fun nestedContent(): List<ListItem2>? = null
}
