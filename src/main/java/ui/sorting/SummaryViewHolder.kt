/*
 * View holder that fills a title/subtitle layout with localized strings from two fixed resource
 * ids.
 */
package ui.sorting

import app.databinding.TitleSubtitleBinding
import app.localization.SydalioViews
import listitems.EmptyStateModel
import viewholder.BaseProductViewHolder

class SummaryViewHolder(
    private val binding: TitleSubtitleBinding,
    private val titleRes: Int,
    private val subtitleRes: Int,
) : BaseProductViewHolder<EmptyStateModel>(binding.root) {

    /**
     * The model's contents are not read, and the strings are looked up again on every bind.
     */
    override fun bind(model: EmptyStateModel) = with(binding) {
        subtitle.text = SydalioViews.getString(titleRes, itemView.context.resources)
        title.text = SydalioViews.getString(subtitleRes, itemView.context.resources)
    }
}
