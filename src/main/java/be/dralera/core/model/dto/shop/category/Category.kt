/*
 * Holds one shop category as a list row: its code serves as the row id and its layout resource
 * type as the row type, with no nested rows.
 */
package be.dralera.core.model.dto.shop.category

import listitem.ListItem2
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import be.dralera.core.data.analytics.TrackedCategoryTree

data class Category(val code: String, val title: String, val iconUrl: String?, val isParent: Boolean, @LayoutRes val type: Int, val productCount: Int, @DrawableRes val drawableRes: Int? = null, val isBold: Boolean? = false, var trackedCategoryTree: TrackedCategoryTree? = null) : ListItem2 {
    /**
     * Two categories with the same code get the same row id.
     */
    override val rowId: String get() = code

    override val rowType: Int get() = type

    override fun nestedContent(): List<ListItem2>? = null

}
