package items

import android.view.View
import listscontract.ButtonItemListener
import viewholder.BaseProductViewHolder

/**
 * What the single-button layout binds as variable 60: the row's holder, whose [listener] the
 * generated binding calls on a click (as a field, hence @JvmField).
 */
abstract class ButtonItemViewModel(
    itemView: View,
    @JvmField val listener: ButtonItemListener
) : BaseProductViewHolder<Any>(itemView)
