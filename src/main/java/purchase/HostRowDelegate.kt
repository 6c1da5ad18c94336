package purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.BindingViewHolder
import delegates.BaseItemDelegate
import listitem.ListItem2
import viewholder.BaseProductViewHolder

/**
 * A cart row drawn by a data-bound layout: the row model goes to the layout's `item` variable (204,
 * or the one the layout's binding names) on every bind, and the host, when there is one, to its `contract` variable (60) once, when the
 * holder is made. A null host leaves the layout without a listener, so its clicks do nothing.
 */
open class HostRowDelegate @JvmOverloads constructor(
    rowType: Int,
    private val layoutRes: Int,
    private val host: Any?,
    private val itemVariable: Int = ITEM_VARIABLE
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(rowType) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutRes, parent, false
        )
        if (host != null) binding.setVariable(CONTRACT_VARIABLE, host)
        return BindingViewHolder<ListItem2, ViewDataBinding>(binding, itemVariable)
    }

    companion object {
        const val ITEM_VARIABLE = 204
        const val CONTRACT_VARIABLE = 60
    }
}
