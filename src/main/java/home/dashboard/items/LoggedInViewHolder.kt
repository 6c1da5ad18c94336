/*
 * Binds one logged-in dashboard card. Because holders are recycled, bind sets both the left margin
 * and the badge text size on every call. For certain rowIds it picks a special value, and for all
 * others it restores the value the layout had at construction. It then wires the card click to
 * report the rowId.
 */
package home.dashboard.items

import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.DashboardCardBinding
import app.ui.binding2.setLeftMarginDp
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoggedInItem
import be.dralera.my.BR
import be.dralera.my.R
import ui.callbacks.UrlCallback
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class LoggedInViewHolder(
    private val binding: DashboardCardBinding,
    private val contract: UrlCallback,
) :
    BaseProductViewHolder<HomeDashboardLoggedInItem>(binding.root) {
    /**
     * Captured before any bind changes it; it is restored with COMPLEX_UNIT_PX, matching the pixel
     * value textSize reports.
     */
    private val layoutBadgeTextSize = binding.badgeView.textSize
    // The holder is inflated with its parent, so the layout's margin is known before any bind.
    private val layoutLeftMargin = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin

    override fun bind(model: HomeDashboardLoggedInItem) {
        binding.bindViewModel(BR.model, model)

        // The three points rows get the medium margin; every other rowId, for example "coupons",
        // gets the inflated margin back.
        if (model.rowId == "pointsPromotion"
            || model.rowId == "pointsVouchers"
            || model.rowId == "pointsHistory"
        ) {
            binding.root.setLeftMarginDp(binding.root.resources.getDimension(R.dimen.medium))
        } else {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = layoutLeftMargin }
        }

        if (model.rowId == "coupons") {
            // getDimension returns pixels, matching the COMPLEX_UNIT_PX unit used below.
            binding.root.resources.getDimension(R.dimen.home_dashboard_coupons_title_text_size)
                .let {
                    binding.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                }
        } else {
            binding.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutBadgeTextSize)
        }

        binding.card.setDebouncedClickListener {
            contract.onUrlSelected(model.rowId)
        }

        binding.executePendingBindings()
    }
}
