/*
 * Places the header icons container so its top sits twice the default elevation above the points
 * section background. The position is measured from the header image container's height, so this
 * should run only once layout has produced real heights.
 */
package drarivio.ui

import android.view.ViewGroup
import be.dralera.feature.ibiza.offers_overview.R
import databinding.FragmentOffersOverviewBinding

class SectionTopMarginUpdater(
    private val fragment: OffersOverviewFragment2,
    private val binding: FragmentOffersOverviewBinding
) : () -> Unit {

    override fun invoke() {
        val elevationX2 = fragment.requireContext().resources
            .getDimensionPixelOffset(R.dimen.default_elevation) * 2
        val headerIconsLayoutParams = binding.headerIconsContainer.layoutParams
                as ViewGroup.MarginLayoutParams
        // Example: a header of 600px, a points background of 200px and an elevation of 4px give
        // 600 - 200 - 8 = 392px.
        headerIconsLayoutParams.topMargin =
            binding.headerImageBackgroundContainer.height - binding.pointsSectionBackground.height - elevationX2
        // Reassigning layoutParams requests a layout, so the new margin takes effect; changing the
        // object alone would not.
        binding.headerIconsContainer.layoutParams = headerIconsLayoutParams
    }
}
