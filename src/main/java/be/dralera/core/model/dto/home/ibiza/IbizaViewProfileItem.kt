/*
 * Describes a home tile whose title is a string resource rather than text, along with its
 * background drawable and text color. It is a list row identified by a private id that also serves
 * as its target. Equality and hashing compare only id, title, background and text color.
 */
package be.dralera.core.model.dto.home.ibiza

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import listitem.ListItem2

data class IbizaViewProfileItem(
    private val id: String = "",
    @StringRes val title: Int,
    @DrawableRes val background: Int,
    @ColorRes val textColorRes: Int,
) : ListItem2 {

    override val rowType: Int
        get() = 303

    /**
     * The navigation type the tile's button opens (for example "createAccount" or
     * "myNutriProfile"); it is the item's id.
     */
    val target: String get() = id

    override val rowId: String
        get() = id

    override fun nestedContent(): List<ListItem2>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IbizaViewProfileItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (background != other.background) return false
        if (textColorRes != other.textColorRes) return false

        return true
    }

    /**
     * Example: id "a" (hash 97), title 1, background 2 and textColorRes 3 step through 97, 3008
     * and 93250 to 2890753.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title
        result = 31 * result + background
        result = 31 * result + textColorRes
        return result
    }

}
