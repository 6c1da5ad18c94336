/*
 * Models a home dashboard card with a title, body and image resource, exposed as a list row keyed
 * by its private id, with no nested rows. Equality and hashing use id, title, body and imageRes
 * together, so changing any one of them gives a different item.
 */
package be.dralera.core.model.dto.home.mykonos

import androidx.annotation.DrawableRes
import listitem.ListItem2

data class HomeDashboardAnonymousItem(
    private val id: String = "",
    val title: String = "",
    val body: String = "",
    @DrawableRes val imageRes: Int
) : ListItem2 {

    override val rowType: Int
        get() = 3599

    override val rowId: String
        get() = id

    override fun nestedContent(): List<ListItem2>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeDashboardAnonymousItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (imageRes != other.imageRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + imageRes
        return result
    }

}
