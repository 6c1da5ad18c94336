/*
 * Expands a bottom sheet dialog fully and turns off dragging as soon as the dialog shows.
 */
package app.cart.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import be.dralera.my.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
  private val fragment: GuestCheckoutBottomSheet,
  private val dialog: BottomSheetDialog
) : DialogInterface.OnShowListener {
  override fun onShow(di: DialogInterface?) {
    // If the dialog has no design_bottom_sheet view, the listener changes nothing.
    val bottomSheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
    if (bottomSheetInternal != null) {
      val behavior = BottomSheetBehavior.from(bottomSheetInternal)
      // Reassigning the same params makes the view request a new layout before the behavior state
      // is changed.
      bottomSheetInternal.layoutParams = bottomSheetInternal.layoutParams
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      behavior.isDraggable = false
    }
  }
}
