package pickeritems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.payment.binding.AddPaymentItemBinding
import app.payment.model.PaymentCard
import be.dralera.feature.payment.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

/**
 * A pickable row of the payment picker sheet. kind 3 is a saved card (row type 3702), any other
 * kind an offline payment method (row type 3701); tapping the row hands its model to onPick.
 */
class PaymentPickerItemDelegate<T>(private val kind: Int, private val onPick: (T) -> Unit) :
    BaseItemDelegate<Any, BaseProductViewHolder<*>>(if (kind == 3) 3702 else 3701) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val layout = if (kind == 3) R.layout.item_online_saved_card else R.layout.item_offline_payment_method
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return PickerRowHolder(binding, onPick)
    }

    private class PickerRowHolder<T>(
        private val binding: ViewDataBinding,
        private val onPick: (T) -> Unit
    ) : BaseProductViewHolder<T>(binding.root) {

        // Set on every bind, so a click always picks the row's current model.
        private var model: T? = null

        init {
            binding.root.setOnClickListener { model?.let(onPick) }
        }

        override fun bind(model: T) {
            this.model = model
            // The saved card layout takes the card as its item; the offline layout takes the
            // method as its data-binding variable 114.
            if (binding is AddPaymentItemBinding) binding.setItem(model as PaymentCard)
            else binding.setVariable(ITEM_VARIABLE, model)
            binding.executePendingBindings()
        }
    }

    companion object {
        const val ITEM_VARIABLE = 114
    }
}
