/*
 * Holds one home tile's title, body, background drawable, text color and discount label as a list
 * row, with rowId and target both read from the private id. Equality and hashing cover all six
 * constructor fields, so two tiles match only when every field, including the id, matches.
 */
package be.dralera.core.model.dto.home.ibiza

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import listitem.ListItem2

data class IbizaViewLoggedInItem(
    private val id: String = "",
    val title: String = "",
    val body: String = "",
    @DrawableRes val background: Int,
    @ColorRes val textColorRes: Int,
    val discount: String = ""
) : ListItem2 {

    /**
     * Returns the same constant for every instance, whatever the fields hold.
     */
    override val rowType: Int
        get() = 302

    /**
     * The navigation type the tile's button opens (for example "createAccount" or
     * "myNutriProfile"); it is the item's id.
     */
    val target: String get() = id

    override val rowId: String
        get() = id

    /**
     * Null: the tile has no child rows.
     */
    override fun nestedContent(): List<ListItem2>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IbizaViewLoggedInItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (background != other.background) return false
        if (textColorRes != other.textColorRes) return false
        if (discount != other.discount) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and adds the two resource ints
     * directly; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + background
        result = 31 * result + textColorRes
        result = 31 * result + discount.hashCode()
        return result
    }

}
