/*
 * Shows the v2 anonymous NutriScore status through its data-binding layout and passes taps on the
 * discover button to a callback.
 */
package app.nutriscore.ui

import viewholder.BaseProductViewHolder
import nutriscore.binding.DiscoverItBinding
import nutriscore.NutriScoreAnonymousStatusV2

class DiscoverItViewHolder(
    val binding: DiscoverItBinding,
    val onDiscoverItClicked: () -> Unit,
) : BaseProductViewHolder<NutriScoreAnonymousStatusV2>(binding.root) {

    init {
        // Set once at construction, so the callback does not depend on which model is bound later.
        binding.discoverItButton.setOnClickListener { onDiscoverItClicked() }
    }

    override fun bind(model: NutriScoreAnonymousStatusV2) {
        binding.setModel(model)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
