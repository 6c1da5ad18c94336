package items

import android.view.View
import listscontract.UnauthorizedListener
import viewholder.BaseProductViewHolder

/**
 * What the logged-out My Lists layout binds as variable 60: the row's holder, whose [listener]
 * the generated binding calls on a click (as a field, hence @JvmField).
 */
abstract class UnauthorizedViewModel(
    itemView: View,
    @JvmField val listener: UnauthorizedListener
) : BaseProductViewHolder<Any>(itemView)
