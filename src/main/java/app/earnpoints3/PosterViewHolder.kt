/*
 * Binds a poster item through data binding and sends taps on its back button to the supplied
 * listener, running pending bindings at once so the row shows the new model without waiting for
 * the next frame.
 */
package app.earnpoints3

import viewholder.BaseProductViewHolder
import earnpointsbinding.ItemPosterBinding
import earnpoints.SolnoTorPosterItem

internal class PosterViewHolder(
    private val binding: ItemPosterBinding,
    internal val backButtonListener: () -> Unit
) : BaseProductViewHolder<SolnoTorPosterItem>(binding.root) {

    override fun bind(model: SolnoTorPosterItem) {
        binding.setModel(model)
        binding.backButton.setOnClickListener {
            backButtonListener()
        }
        binding.executePendingBindings()
    }
}
