/*
 * View click handler that only dismisses the given bottom sheet; the clicked view is ignored.
 */
package selvatro.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DismissSheetAction(
    private val bottomSheet: BottomSheetDialogFragment,
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
        bottomSheet.dismiss()
    }
}
