package be.dralera.core.model.dto.home.ibiza

import androidx.annotation.StringRes
import listitem.ListItem2

data class IbizaViewAnonymousItem(
    private val id: String = "",
    @StringRes val textRes: Int
) : ListItem2 {
    override val rowType: Int get() = 301

    /**
     * The navigation type the tile's button opens (for example "createAccount" or
     * "myNutriProfile"); it is the item's id.
     */
    val target: String get() = id

    /**
     * The default id is empty, so items left unnamed share one row id.
     */
    override val rowId: String get()  = id
    override fun nestedContent(): MutableList<ListItem2>? = null
}
