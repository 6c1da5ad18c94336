package app.charity2

import listitem.ListItem2

/**
 * Footer row below the products of a points offer: the disclaimer text with a link that opens
 * the disclaimer page titled webViewTitle. Row type 8003 is the one the list shows with
 * layout_bottom_section_offer.
 */
class OffersProductBottomSection(
    @JvmField val disclaimer: String,
    @JvmField val clickableText: String,
    @JvmField val webViewTitle: String,
    @JvmField val url: String
) : ListItem2 {
    override val rowId: String
        get() = "8003"
    override val rowType: Int
        get() = 8003

    override fun nestedContent(): List<ListItem2>? = null
}
