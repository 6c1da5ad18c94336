/*
 * Carries one component's fields as plain values: maxItemToDisplay is kept as a String, while
 * image width and height are Ints.
 */
package app.cms.entity

data class CmsComponentEntity(
    val uid: String,
    val slot: String,
    val name: String,
    val type: String,
    val title: String,
    val content: String,
    val teaserName: String,
    val teaserLink: String,
    val maxItemToDisplay: String,
    val cspPageId: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val showTitle: Boolean,
    val gambitSlotType: String,
    val gambitPageType: String,
    val gambitId: String,
    val gambitPosition: String
)
