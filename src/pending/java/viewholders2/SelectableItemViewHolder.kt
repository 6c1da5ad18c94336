package viewholders2

import viewholder.BaseProductViewHolder
import app.payment.binding.SelectableItemBinding
import app.payment.model.OfflinePaymentMethod

public class SelectableItemViewHolder(
    private val onItemSelected: (OfflinePaymentMethod) -> Unit,
    private val binding: SelectableItemBinding,
) : BaseProductViewHolder<OfflinePaymentMethod>(binding.root) {

    init {
        binding.selectableView.setOnClickListener {
            // Requires bind to have run before any click, because the item is read back from the
            // binding and asserted non-null.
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
