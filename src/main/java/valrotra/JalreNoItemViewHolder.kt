package valrotra

import app.listeners.OnCloseListener
import app.options.JalreNoContinueBtn
import bindings.JalreNoContinueBinding
import ui.databinding.bindHolder
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class JalreNoItemViewHolder(
    private val binding: JalreNoContinueBinding,
    private val itemContract: OnCloseListener
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * Set once, since the holder itself never changes across binds.
     */
    init {
        // 60 is the binding variable id of the holder
        binding.bindHolder(60, this)
    }

    override fun bind(model: Any) {
        // Throws ClassCastException for any other model type.
        val viewState = model as JalreNoContinueBtn
        // 114 is the binding variable id of the model
        binding.bindViewModel(114, viewState)
        // Applies the model now instead of on the next frame, so a recycled row never shows the
        // previous item.
        binding.executePendingBindings()
    }
}
