package items

import android.view.View
import listscontract.ButtonItemListener
import viewholder.BaseProductViewHolder

/**
 * What the empty My Lists layout binds as variable 60: the row's holder, whose [listener] the
 * binding calls when the center button is tapped (as a field, hence @JvmField).
 */
abstract class CenterButtonItemViewModel(
    itemView: View,
    @JvmField val listener: ButtonItemListener
) : BaseProductViewHolder<Any>(itemView)
