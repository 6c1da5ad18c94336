/*
 * Forwards every bottom sheet state change to the fragment's view model as a pending service
 * change, after making the sheet non-hideable. Sliding is ignored.
 */
package app.checkout.delivery

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetCallback(
    val fragment: OrderDetailsFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
    }

    override fun onStateChanged(view: View, newState: Int) {
        with(fragment) {
            bottomSheetBehavior.setHideable(false)
            viewModel.pendingServiceChange.postValue(Pair(true, newState))
        }
    }
}
