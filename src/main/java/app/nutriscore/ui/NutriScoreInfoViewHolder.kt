package app.nutriscore.ui

import viewholder.BaseProductViewHolder
import nutriscore.binding.NutriScoreInfoBinding
import app.navigation15.UrlCallback
import nutriscore.NutriScoreProfileSummaryScore

class NutriScoreInfoViewHolder(
	val binding: NutriScoreInfoBinding,
    val contract: UrlCallback,
) : BaseProductViewHolder<NutriScoreProfileSummaryScore>(binding.root) {

	/**
	 * The summary score is set on the binding before the pending bindings run.
	 */
	override fun bind(model: NutriScoreProfileSummaryScore) {
		binding.setScore(model)
		binding.executePendingBindings()
	}
}
