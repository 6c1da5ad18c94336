package timeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.BindingViewHolder
import be.dralera.my.R
import delegates.BaseItemDelegate
import listitem.ListItem2
import payment.events.PaymentFlowListener
import viewholder.BaseProductViewHolder

/**
 * The basket's service and time slot banner (EasyTsrjSelection, row type 1122). The layout's
 * binding takes the row under its `item` variable (114) and the host under `actions` (207): a tap
 * on the service row calls the host's onSuccess, a tap on the slot card its onFailure.
 */
class EasyTsrjDelegate(private val host: PaymentFlowListener) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(ROW_TYPE) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_cart_static_component, parent, false
        )
        binding.setVariable(ACTIONS_VARIABLE, host)
        return BindingViewHolder<ListItem2, ViewDataBinding>(binding, ITEM_VARIABLE)
    }

    companion object {
        const val ROW_TYPE = 1122
        const val ITEM_VARIABLE = 114
        const val ACTIONS_VARIABLE = 207
    }
}
