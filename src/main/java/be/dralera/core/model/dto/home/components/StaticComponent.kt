/*
 * Describes one static row of the home list as a ListItem2 with no nested children, identified by
 * its id and carrying optional drawable, title, deep link and layout.
 */
package be.dralera.core.model.dto.home.components

import be.dralera.my.R
import listitem.ListItem2

data class StaticComponent(
    val id: String,
    val drawableId: Int? = null,
    val staticComponentType: Int, //TODO enum in 2 components?
    val message: String,
    val title: String? = null,
    val deepLink: String? = null,
    val layoutRes: Int? = R.layout.item_home_static_component,
    val deliveryType: Int? = 3
) : ListItem2 {
    /**
     * Fixed for every instance, unlike ExtendedStaticComponent, which takes its row type as a
     * constructor parameter.
     */
    override val rowType: Int get() = 3504
    override val rowId: String get() = id
    override fun nestedContent(): MutableList<ListItem2>? = null
}
