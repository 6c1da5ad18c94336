/*
 * List row holding one main text for the congratulation state.
 */
package app.quavolix.items

import listitem.ListItem2

data class QuavoLixCongratulationStateItem(
    val mainText: String
) : ListItem2 {
    /**
     * Fixed empty id shared by all instances; equality still compares mainText.
     */
    override val rowId: String = ""
    override val rowType: Int get() = 4898
    override fun nestedContent(): MutableList<ListItem2>? = null

    override fun toString(): String = "QuavoLixCongratulationStateItem(id=$rowId, mainText=$mainText)"
}
