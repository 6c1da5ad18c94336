package selvivik.adapter

import androidx.databinding.ViewDataBinding
import app.databinding.ExpirationBinding
import app.options.DynamicOpt
import points.history3.PointsHistoryExpirationItem
import selvivik.databinding.CheckBoxItemBindingBase
import viewholder.BaseProductViewHolder

/**
 * One holder for two data-bound rows: the consent check box of a dynamic opt (personal offers)
 * and the expiring points line of the points history. bind casts the model to the row's type, so a
 * model of another class throws ClassCastException.
 */
class BoundItemViewHolder private constructor(
    private val binding: ViewDataBinding
) : BaseProductViewHolder<Any>(binding.root) {

    constructor(binding: CheckBoxItemBindingBase) : this(binding as ViewDataBinding)

    constructor(binding: ExpirationBinding) : this(binding as ViewDataBinding)

    override fun bind(model: Any) {
        when (val rowBinding = binding) {
            is CheckBoxItemBindingBase -> {
                val opt = model as DynamicOpt
                rowBinding.item = opt
                rowBinding.checkBox.isChecked = opt.checked
            }
            is ExpirationBinding -> rowBinding.setModel(model as PointsHistoryExpirationItem)
        }
        binding.executePendingBindings()
    }
}
