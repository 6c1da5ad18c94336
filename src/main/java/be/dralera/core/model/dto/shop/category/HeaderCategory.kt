/*
 * Describes a header row for category lists, with a string resource title and an optional text
 * title; its row type is always 0.
 */
package be.dralera.core.model.dto.shop.category

import listitem.ListItem2
import androidx.annotation.StringRes

data class HeaderCategory(
        @StringRes
        val defaultTitleRes: Int,
        val title: String? = null,
        override val rowId: String
) : ListItem2 {
    override val rowType: Int get() = 0

    override fun nestedContent(): List<ListItem2>?  = null
}
