/*
 * Shows one free gift DTO through data binding. When the gift is added to the basket, it swaps the
 * purchase controls and tells the contract.
 */
package app.ui.synomex

import android.view.View
import app.ui.binding2.DraneLioBinding
import be.dralera.core.model.dto.dranelio.DraneLioDto
import be.dralera.my.BR
import viewholder.BaseProductViewHolder

class DraneLioViewHolder(
    private val binding: DraneLioBinding,
    internal val freeGiftContract: DraneLioContract
) : BaseProductViewHolder<Any?>(binding.root) {

    /**
     * The buttons are swapped before any callback runs, so the row already shows its added state
     * while the contract reacts.
     */
    fun onAddedToBasket(draneLioDto: DraneLioDto) {
        binding.actionPurchaseNow.visibility = View.GONE
        binding.btnPurchase.visibility = View.GONE
        binding.actionPurchase.visibility = View.VISIBLE
        binding.btnCtaPurchase.visibility = View.VISIBLE
        freeGiftContract.onDraneLioAdded(draneLioDto)
        freeGiftContract.onBasketUpdated()
    }

    /**
     * Data must be a non-null DraneLioDto. Null or any other type makes the cast throw.
     */
    override fun bind(data: Any?) {
        val subfreeGitft = data as DraneLioDto
        binding.setVariable(BR.item, subfreeGitft)
    }
}
