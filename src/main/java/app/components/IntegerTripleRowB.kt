/*
 * Holds three optional integers as a list row without nested rows, whose row id "1988" and type
 * 1988 never vary.
 */
package app.components

import listitem.ListItem2 as ListItem

class IntegerTripleRowB(
    val firstValue: Int? = null,
    val secondValue: Int? = null,
    val thirdValue: Int? = null,
) : ListItem{

    override val rowId: String
        get() = 1988.toString()

    override val rowType: Int
        get() = 1988

    override fun nestedContent(): List<ListItem>? = null
}
