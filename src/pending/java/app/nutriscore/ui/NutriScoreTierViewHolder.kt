package app.nutriscore.ui

import viewholder.BaseProductViewHolder
import nutriscore.binding.NutriScoreTierBinding
import app.navigation15.ResultCallback
import nutriscore.NutriScoreProduct

class NutriScoreTierViewHolder(
	val binding: NutriScoreTierBinding, val contract: ResultCallback,
) : BaseProductViewHolder<NutriScoreProduct>(binding.root) {

	/**
	 * The product is set on the binding before n() is called.
	 */
	override fun bind(model: NutriScoreProduct) {
		binding.setProduct(model)
		binding.n()
	}
}
