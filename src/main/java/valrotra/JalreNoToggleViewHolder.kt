package valrotra

import app.listeners.OnRefreshListener
import app.options.DynamicOpt
import bindings.JalreNoToggleBinding
import ui.databinding.bindHolder
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class JalreNoToggleViewHolder(
    private val binding: JalreNoToggleBinding,
    private val contract: OnRefreshListener
): BaseProductViewHolder<Any>(binding.root) {

    init {
        // 60 is the binding variable id of the holder
        binding.bindHolder(60, this)
    }

    override fun bind(model: Any) {
        // Throws ClassCastException for any model other than DynamicOpt.
        val viewState = model as DynamicOpt
        // This flushes before the new model is set, so that model is applied on the next scheduled
        // rebind, not synchronously.
        binding.executePendingBindings()
        // 114 is the binding variable id of the model
        binding.bindViewModel(114, viewState)
    }

}
