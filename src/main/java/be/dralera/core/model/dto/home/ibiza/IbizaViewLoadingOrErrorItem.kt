/*
 * List row for a loading or error state that holds only resource ids for its text, background and
 * text color, with a fixed row type.
 */
package be.dralera.core.model.dto.home.ibiza

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import listitem.ListItem2

data class IbizaViewLoadingOrErrorItem(
    private val id: String ="",
    @StringRes val stringRes: Int,
    @DrawableRes val background: Int,
    @ColorRes val textColorRes: Int
) :
    ListItem2 {

    override val rowType: Int get() = 304

    override val rowId: String get() = id
    override fun nestedContent(): MutableList<ListItem2>? = null
}
