/*
 * Describes a dashboard placeholder row for loading or error states, carrying a title and an image
 * resource under a private id that is used as rowId. It has no nested rows, and equality and
 * hashing consider only id, title and imageRes.
 */
package be.dralera.core.model.dto.home.mykonos

import androidx.annotation.DrawableRes
import listitem.ListItem2

data class HomeDashboardLoadingOrErrorItem(
    private val id: String = "",
    val title: String = "",
    @DrawableRes val imageRes: Int
) : ListItem2 {

    override val rowType: Int
        get() = 3596

    override val rowId: String
        get() = id

    override fun nestedContent(): List<ListItem2>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeDashboardLoadingOrErrorItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (imageRes != other.imageRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // imageRes is added as a raw Int rather than hashed.
        result = 31 * result + imageRes
        return result
    }

}
