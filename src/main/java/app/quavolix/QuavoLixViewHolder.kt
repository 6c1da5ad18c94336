/*
 * A view holder for the promotions button item. bind runs the binding's setup without using the
 * item and wires a debounced click that calls onPromotionsClick on the contract. It then flushes
 * pending bindings.
 */
package app.quavolix

import app.binding.combine.setDebouncedClickListener
import app.quavolix.items.QuavoLixButtonItem
import app.ui.binding2.ItemSpendBandButtonBindingBase
import valratia.PromotionsListener
import viewholder.BaseProductViewHolder

public class QuavoLixViewHolder(binding: ItemSpendBandButtonBindingBase, contract: PromotionsListener) : BaseProductViewHolder<QuavoLixButtonItem>(binding.root) {
    val binding: ItemSpendBandButtonBindingBase
    val contract: PromotionsListener

    init {
        this.binding = binding
        this.contract = contract
    }

    override fun bind(model: QuavoLixButtonItem) {
        this.binding.setup()
        this.binding.button.setDebouncedClickListener(QuavoLixClickAction(this))
        this.binding.executePendingBindings()
    }
}
