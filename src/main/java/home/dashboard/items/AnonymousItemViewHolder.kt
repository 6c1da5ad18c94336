/*
 * Binds one anonymous dashboard card: bind pushes the model into the layout, sets the card's left
 * margin from its rowId, and wires the card click to report that rowId to the URL callback.
 */
package home.dashboard.items

import app.binding.combine.setDebouncedClickListener
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ui.binding2.AnonymousDashboardItemBinding
import app.ui.binding2.setLeftMarginDp
import be.dralera.core.model.dto.home.mykonos.HomeDashboardAnonymousItem
import be.dralera.my.BR
import be.dralera.my.R
import ui.callbacks.UrlCallback
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class AnonymousItemViewHolder(
    private val binding: AnonymousDashboardItemBinding,
    private val contract: UrlCallback,
) :
    BaseProductViewHolder<HomeDashboardAnonymousItem>(binding.root) {
    // The holder is inflated with its parent, so the layout's margin is known before any bind.
    private val layoutLeftMargin = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin

    override fun bind(model: HomeDashboardAnonymousItem) {
        binding.bindViewModel(BR.model, model)

        // Holders are recycled across rows, so the else branch must restore the inflated margin;
        // without it a holder that once showed the "anonymous" row would keep the medium margin.
        if (model.rowId == "anonymous") {
            binding.root.setLeftMarginDp(binding.root.resources.getDimension(R.dimen.medium))
        } else {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = layoutLeftMargin }
        }

        // Replaced on every bind so a recycled holder reports the current model's rowId, not an
        // earlier one.
        binding.cardView.setDebouncedClickListener {
            contract.onUrlSelected(model.rowId)
        }
        binding.executePendingBindings()
    }
}
