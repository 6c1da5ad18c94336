/*
 * Exposes a hero image as a flat ListItem2 row: the private id is read out through rowId, rowType
 * is fixed at 3501 and nestedContent returns null.
 */
package be.dralera.core.model.dto.home

import listitem.ListItem2

data class HeroImage(
    private val id: String,
    val title: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val deepLink: String? = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0
) : ListItem2 {
    companion object {
        const val HERO_IMAGE_UID = "HeroImage"
    }

    override val rowId: String
        get() = id
    override val rowType: Int
        get() = 3501

    override fun nestedContent(): List<ListItem2>? = null

}
