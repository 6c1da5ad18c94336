/*
 * Shows an anonymous NutriScore status through its data-binding layout and passes taps on the
 * discover button to the callback given at construction.
 */
package app.nutriscore.ui

import viewholder.BaseProductViewHolder
import nutriscore.binding.AnonymousStatusBinding
import nutriscore.NutriScoreAnonymousStatus

class AnonymousStatusViewHolder(
    val binding: AnonymousStatusBinding,
    val onDiscoverItClicked: () -> Unit
) : BaseProductViewHolder<NutriScoreAnonymousStatus>(binding.root) {

    init {

        // The listener is set once per holder, so rebinding to other models keeps the same
        // callback.
        binding.discoverItButton.setOnClickListener { onDiscoverItClicked() }
    }

    override fun bind(model: NutriScoreAnonymousStatus) {
        binding.setModel(model)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
