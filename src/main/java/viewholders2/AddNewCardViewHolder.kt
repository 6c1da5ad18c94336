/*
 * Binds an AddNewCardRow into a button layout and forwards each action-button tap to the supplied
 * onAddNewCardClicked callback.
 */
package viewholders2

import viewholder.BaseProductViewHolder
import app.payment.binding.ButtonBinding
import app.payment.rows.AddNewCardRow

public class AddNewCardViewHolder(
    internal val onAddNewCardClicked: () -> Unit,
    private val binding: ButtonBinding,
) : BaseProductViewHolder<AddNewCardRow>(binding.root) {

    init {
        binding.actionButton.setOnClickListener {
            onAddNewCardClicked()
        }
    }

    /**
     * The click listener set once in init does not depend on the row bound here.
     */
    override fun bind(model: AddNewCardRow) = binding.setViewModel(model)

    public companion object {
        public const val VIEW_TYPE: Int = 0
    }
}
