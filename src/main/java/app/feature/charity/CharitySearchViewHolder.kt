/*
 * Binds a CharitySearchSection into its layout and makes a debounced click on the whole row send
 * its text to the MessageListener.
 */
package app.feature.charity

import app.binding.combine.setDebouncedClickListener
import app.charity2.CharitySearchSection
import app.listeners2.MessageListener
import viewholder.BaseProductViewHolder
import ui.binding.OfferTextBinding

class CharitySearchViewHolder(private val binding: OfferTextBinding, val charitySearchContract: MessageListener) :
    BaseProductViewHolder<CharitySearchSection>(binding.root) {

    override fun bind(model: CharitySearchSection) {
        binding.item = model
        val root = binding.root
        root.setDebouncedClickListener(CharitySearchClickLambda(this, model))
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show old data.
        binding.executePendingBindings()
    }
}
