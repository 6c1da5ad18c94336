/*
 * Describes an image list row with a link, title, size and name, using row type 1986. Its row id
 * joins imageUrl and deeplink, so two images with equal url and link share an id.
 */
package app.components

import listitem.ListItem2 as ListItem

data class SynoRioImageComponent(
    val imageUrl: String,
    val deeplink: String,
    val title: String,
    val height: Int,
    val width: Int,
    val name: String,
) : ListItem {
    override val rowId: String
        get() = imageUrl + deeplink
    override val rowType: Int
        get() = 1986

    override fun nestedContent(): List<ListItem>? = null

    // Hashing and printing follow the field order imageUrl, deeplink, height, width, title, name.
    override fun hashCode(): Int {
        // Uses the same six fields as the generated equals, so equal instances hash alike.
        var result = imageUrl.hashCode()
        result = result * 31 + deeplink.hashCode()
        result = result * 31 + height
        result = result * 31 + width
        result = result * 31 + title.hashCode()
        return result * 31 + name.hashCode()
    }

    override fun toString(): String =
        "SynoRioImageComponent(imageUrl=$imageUrl, deeplink=$deeplink, height=$height, width=$width, title=$title, name=$name)"
}
