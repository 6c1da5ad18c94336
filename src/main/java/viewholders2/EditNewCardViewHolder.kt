/*
 * Displays a single button for an EditNewCardRow and forwards each button tap to
 * onEditNewCardClicked.
 */
package viewholders2

import viewholder.BaseProductViewHolder
import app.payment.binding.SingleButtonBinding
import app.payment.rows.EditNewCardRow

public class EditNewCardViewHolder(
    internal val onEditNewCardClicked: () -> Unit,
    binding: SingleButtonBinding,
) : BaseProductViewHolder<EditNewCardRow>(binding.root) {

    init {
        binding.button.setOnClickListener {
            onEditNewCardClicked()
        }
    }

    override fun bind(model: EditNewCardRow) {
        // This row has no data to bind.
    }

    public companion object {
        public const val VIEW_TYPE: Int = 0
    }
}
