/*
 * Shows an OfflinePaymentMethod and reports it to onItemSelected on tap.
 */
package viewholders2

import viewholder.BaseProductViewHolder
import app.payment.binding.SelectableItemBinding
import be.dralera.feature.payment.model.response.OfflinePaymentMethod

public class SelectableItemViewHolder(
    internal val onItemSelected: (OfflinePaymentMethod) -> Unit,
    internal val binding: SelectableItemBinding,
) : BaseProductViewHolder<OfflinePaymentMethod>(binding.root) {

    init {
        binding.selectableView.setOnClickListener {
            // Reads the method from the binding at click time instead of capturing it, so after
            // rebinding a tap reports the most recently bound method.
            onItemSelected(binding.item!!)
        }
    }

    override fun bind(model: OfflinePaymentMethod) {
        binding.item = model
    }

    public companion object {
        public const val VIEW_TYPE: Int = 0
    }
}
