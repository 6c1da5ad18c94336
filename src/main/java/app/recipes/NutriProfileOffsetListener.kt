/*
 * Keeps the Nutri-Score profile logo below the collapsing header image and recomputes its position
 * on every app bar offset change. The logo's top margin grows by however far a reference view's
 * bottom sits above the header image's bottom. The reference is the profile row's subtitle when
 * showLastUpdated is set; otherwise it is the first status row's item view.
 */
package app.recipes

import android.content.res.Resources
import android.view.ViewGroup
import app.binding.combine.screenBounds
import app.nutriscore.ui.NutriScoreButtonViewHolder
import app.ui.binding2.CollapsingHeaderBinding
import be.dralera.my.R
import com.google.android.material.appbar.AppBarLayout
import listitem.ListItem2
import nutriscore.NutriScoreAnonymousStatusV2
import nutriscore.NutriScoreProfile
import nutriscore.NutriScoreStatusV2
import nutriscore.NutriScoreWrongProfileStatusV2
import kotlin.math.roundToInt

class NutriProfileOffsetListener(
    private val content: List<ListItem2>,
    private val binding: CollapsingHeaderBinding,
    private val showLastUpdated: Boolean,
    private val resources: Resources,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        updateLogoMargin()
    }

    internal fun updateLogoMargin() {
        val nutriProfilePosition = content.indexOfFirst { it is NutriScoreProfile }

        if (nutriProfilePosition == -1) return

        // If the profile row has no bound view holder, the method returns without touching the
        // margin.
        val nutriViewHolder =
            (binding.recyclerView.findViewHolderForAdapterPosition(nutriProfilePosition) ?: return) as NutriScoreButtonViewHolder

        val nutriScoreBinding = nutriViewHolder.binding

        val nutriProfileViewBottom = if (showLastUpdated) nutriScoreBinding.subtitleView.screenBounds.bottom.roundToInt()
        else {
            val statusItemPosition = content.indexOfFirst {
                it is NutriScoreStatusV2 || it is NutriScoreAnonymousStatusV2 || it is NutriScoreWrongProfileStatusV2
            }
            // With no status item, the index is -1 and no holder is found, so the bottom becomes
            // 0. That counts as at or above the header.
            binding.recyclerView.findViewHolderForAdapterPosition(statusItemPosition)?.itemView
                ?.let { it.screenBounds.bottom.roundToInt() } ?: 0
        }
        val headerBottom = binding.backgroundImage.screenBounds.bottom.roundToInt()

        // Example: base 16px, header bottom 400, reference bottom 350 gives 16 + 50 = 66. A
        // reference bottom of 420 leaves 16.
        val topMargin = resources.getDimensionPixelSize(R.dimen.nutriscore_profile_logo_margin_top) + (
                if (nutriProfileViewBottom <= headerBottom)
                    headerBottom - nutriProfileViewBottom
                else 0
                )

        (nutriScoreBinding.imageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
        }.let(nutriScoreBinding.imageView::setLayoutParams)
    }
}
