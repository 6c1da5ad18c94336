/*
 * Hero-image row for the home list that uses its own id as the row id and IBIZA_HERO_IMAGE_TYPE as
 * its type, and exposes its carousel as nested content. The equals and hashCode overrides depend
 * only on id, title, name, imageUrl and deepLink, so two heroes that differ only in size,
 * carousel, discount or isCurrentTypeHMC compare equal.
 */
package be.dralera.core.model.dto.home

import listitem.ListItem2 as ListItem
import be.dralera.core.model.dto.home.HomeItemTypes.IBIZA_HERO_IMAGE_TYPE

data class IbizaHeroImage(
    private val id: String,
    val title: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val deepLink: String? = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val carousel: List<ListItem>,
    val isCurrentTypeHMC: Boolean = false,
    val discount: String = "",
) : ListItem {
    private companion object {
        @Deprecated("Consider using platform-wide Objects.hash")
        const val HASH_MULTIPLIER = 31

        /**
         * Defined as an extension inside the companion, so it can read the private id of both the
         * receiver and the other instance.
         */
        private fun IbizaHeroImage.fingerprint() = id + title + name + imageUrl + deepLink
    }

    override fun equals(other: Any?): Boolean {
        return if (other is IbizaHeroImage) {
            fingerprint() == other.fingerprint()
        } else {
            // Falls back to the inherited reference check, which is false for any object that is
            // not an IbizaHeroImage.
            super.equals(other)
        }
    }

    override val rowId: String
        get() = id
    override val rowType: Int
        get() = IBIZA_HERO_IMAGE_TYPE

    /**
     * Folds id, title, name, imageUrl and deepLink in that order. A
     * null deepLink contributes 0.
     */
    override fun hashCode(): Int {
        // When every string is empty and deepLink is null, each step adds 0, so the result is 0.
        // Int overflow in the multiplications wraps silently.
        var hc = id.hashCode()
        hc = hc * HASH_MULTIPLIER + title.hashCode()
        hc = hc * HASH_MULTIPLIER + name.hashCode()
        hc = hc * HASH_MULTIPLIER + imageUrl.hashCode()
        hc = hc * HASH_MULTIPLIER + (deepLink?.hashCode() ?: 0)
        return hc
    }

    /**
     * The hero row carries its carousel items as its children.
     */
    override fun nestedContent(): List<ListItem>? = carousel
}
