/*
 * Renders a PaymentPickerHeaderRow and calls onCloseClick when its icon is tapped. The row reaches
 * the layout through setVariable with a numeric variable id, not through a typed setter.
 */
package viewholders2

import viewholder.BaseProductViewHolder
import app.payment.binding.CloseHeaderBinding
import app.payment.rows.PaymentPickerHeaderRow

public class CloseViewHolder(
    internal val onCloseClick: () -> Unit,
    private val binding: CloseHeaderBinding,
) : BaseProductViewHolder<PaymentPickerHeaderRow>(binding.root) {

    init {
        binding.icon.setOnClickListener {
            onCloseClick()
        }
    }

    override fun bind(model: PaymentPickerHeaderRow) {
        // 114 is the data-binding variable id that receives the row.
        binding.setVariable(114, model)
    }

    public companion object {
        public const val VIEW_TYPE: Int = 0
    }
}
