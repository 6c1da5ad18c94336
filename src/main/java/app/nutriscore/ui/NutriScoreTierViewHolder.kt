package app.nutriscore.ui

import viewholder.BaseProductViewHolder
import nutriscore.binding.NutriScoreTierBinding
import app.navigation15.ResultCallback
import nutriscore.NutriScoreProduct

class NutriScoreTierViewHolder(
	val binding: NutriScoreTierBinding, val contract: ResultCallback,
) : BaseProductViewHolder<NutriScoreProduct>(binding.root) {

	/**
	 * The product is set on the binding before the pending bindings run.
	 */
	override fun bind(model: NutriScoreProduct) {
		binding.setProduct(model)
		binding.executePendingBindings()
	}
}
