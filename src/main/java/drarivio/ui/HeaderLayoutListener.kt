/*
 * Sizes the header background and places the icon row after a layout pass has measured the header.
 */
package drarivio.ui

import android.view.View
import android.view.ViewGroup
import be.dralera.feature.ibiza.offers_overview.R

class HeaderLayoutListener(val fragment: OffersOverviewFragment2) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so the handler runs once; the setLayoutParams calls below request new
        // layouts that could otherwise call it again.
        v.removeOnLayoutChangeListener(this)
        val context = fragment.getResources()
        val margin = context.getDimensionPixelSize(R.dimen.small)
        // For example, content bottom 400, small margin 16 and bar height 56 give 472 px.
        val height = fragment.binding.headerContent.getBottom() + margin + fragment.binding.headerBar.getHeight()
        val binding = fragment.binding.headerImageBackgroundContainer
        val layoutParams = binding.getLayoutParams()
        layoutParams.height = height
        binding.setLayoutParams(layoutParams)
        val icons = fragment.binding.headerIconsContainer
        var layoutParams2 = icons.getLayoutParams() as ViewGroup.MarginLayoutParams
        val context2 = fragment.requireContext()
        val defaultElevation = context2.getResources()
        var margin2 = defaultElevation.getDimensionPixelOffset(R.dimen.default_elevation)
        // The top margin is height minus bar height minus twice the elevation. With the numbers
        // above and an elevation of 4, that is 472 - 56 - 8 = 408.
        margin2 *= 2
        var marginCompat = height - fragment.binding.headerBar.getHeight()
        marginCompat -= margin2
        layoutParams2.topMargin = marginCompat
        icons.setLayoutParams(layoutParams2)
    }
}
