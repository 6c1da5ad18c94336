/*
 * Holds an image, its size, link and labels as one list row with no nested rows.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class ImageComponent(
    private val id: String,
    val imageUrl: String,
    val deepLink: String?,
    val title: String?,
    val name: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val type: String
) : ListItem2 {

    /**
     * The row id is the constructor id, which is not otherwise public.
     */
    override val rowId
        get() = id

    override val rowType
        get() = 3505

    override fun nestedContent(): List<ListItem2>? = null
}
