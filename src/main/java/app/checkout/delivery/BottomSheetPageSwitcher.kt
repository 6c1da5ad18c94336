/*
 * Switches the delivery pager to a page and then collapses the bottom sheet. Before that, it sets
 * the peek height to the distance from the pager frame's top to the delivery types view's bottom.
 */
package app.checkout.delivery

import app.binding.combine.getScreenBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

internal class BottomSheetPageSwitcher(val fragment: OrderDetailsFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) = with(fragment) {
        val viewBounds = getScreenBounds(binding.deliveryTypesView)
        val pagerBounds = getScreenBounds(binding.frameLayout)
        bottomSheetBehavior.peekHeight = abs(viewBounds.bottom - pagerBounds.top).toInt()
        // When the sheet is hidden and the peek height is positive, the page changes without
        // animation and the snackbar is left alone.
        if (bottomSheetBehavior.peekHeight <= 0 || bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            binding.pager.currentItem = position

            // Dismiss the snackbar when a delivery type other than the first one is selected
            if (position != 0) snackbar.dismiss()
        } else {
            binding.pager.setCurrentItem(position, false)
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        Unit
    }
}
