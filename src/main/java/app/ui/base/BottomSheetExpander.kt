/*
 * Layout listener that, on its first callback, finds the sheet view inside the fragment's
 * BottomSheetDialog and sets its behavior to STATE_EXPANDED. It then unregisters itself.
 */
package app.ui.base

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpander(private val fragment: BaseBottomSheetFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val dialog = fragment.dialog as BottomSheetDialog?
        dialog?.let {
            val bottomSheet =
                it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Removal runs even when the dialog or sheet is missing, so the attempt is made exactly
        // once. requireView() throws if the fragment has no view.
        fragment.requireView().viewTreeObserver.removeOnGlobalLayoutListener(
            this,
        )
    }
}
