/*
 * Represents a home dashboard image row with a title, name, image URL, optional deep link and
 * greeting, plus a carousel of rows returned as its nested content. Equality joins id, title,
 * name, imageUrl and deepLink into one string and compares those strings, while hashCode combines
 * the same five fields.
 */
package be.dralera.core.model.dto.home.mykonos

import listitem.ListItem2

data class HomeDashboardImage(
    private val id: String,
    val title: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val deepLink: String? = "",
    val carousel: List<ListItem2>,
    val greetingText: String = ""
) : ListItem2 {

    override val rowType: Int
        get() = 3700

    override val rowId: String
        get() = id

    // Two images are equal when their displayed fields match; carousel and greeting are ignored
    override fun equals(other: Any?): Boolean {
        return if (other is HomeDashboardImage) {
            fingerprint(this) == fingerprint(other)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = HASH_MULTIPLIER * result + title.hashCode()
        result = HASH_MULTIPLIER * result + name.hashCode()
        result = HASH_MULTIPLIER * result + imageUrl.hashCode()
        // A null deepLink contributes 0.
        result = HASH_MULTIPLIER * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun nestedContent(): List<ListItem2> = carousel

    private companion object {
        const val HASH_MULTIPLIER: Int = 31

        private fun fingerprint(image: HomeDashboardImage): String {
            return image.id + image.title + image.name + image.imageUrl + image.deepLink
        }
    }
}
