package home.dashboard.items

import app.binding.combine.setDebouncedClickListener
import android.view.ViewGroup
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
    private var layoutLeftMargin: Int? = null

    override fun bind(model: HomeDashboardAnonymousItem) {
        binding.bindViewModel(BR.model, model)
        val params = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutLeftMargin == null) layoutLeftMargin = params?.leftMargin

        // Only the "anonymous" row gets the medium left margin. Other rows keep the margin from
        // the layout.
        if (model.rowId == "anonymous") {
            binding.root.setLeftMarginDp(binding.root.resources.getDimension(R.dimen.medium))
        } else {
            val margin = layoutLeftMargin
            if (params != null && margin != null && params.leftMargin != margin) {
                params.leftMargin = margin
                binding.root.layoutParams = params
            }
        }

        // A tap passes this bind's rowId, not a URL, to the callback.
        binding.cardView.setDebouncedClickListener {
            contract.onUrlSelected(model.rowId)
        }
        binding.executePendingBindings()
    }
}
