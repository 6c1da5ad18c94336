/*
 * Shows a GiveAwayCartProduct row. Construction attaches a ClickHandler to the whole row and sets
 * the remove button's visibility from receiptMode; each bind only swaps the item.
 */
package app.home.holders

import android.widget.ImageButton
import app.binding.combine.setVisibleOrGone
import app.campaign.details.ClickHandler
import app.cart.gift.GiveAwayCartProduct
import app.ui.binding2.BasketItemBinding
import ui.actions.ItemActionListener
import viewholder.BaseProductViewHolder

class ProductAddToListViewHolder(
    internal val delegate: ItemActionListener,
    internal val binding: BasketItemBinding,
    receiptMode: Boolean
) : BaseProductViewHolder<Any>(binding.root) {
    override fun bind(model: Any) {
        val giveAwayCartProduct = model as GiveAwayCartProduct
        binding.setItem(giveAwayCartProduct)
        binding.executePendingBindings()
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener(
            ClickHandler(
                this,
                2
            )
        )
        // The button is looked up as removeButton and is shown only in receipt mode. Its
        // visibility is fixed for the holder's lifetime.
        val addToListButton: ImageButton = binding.removeButton
        addToListButton.setVisibleOrGone(receiptMode)
    }
}
