package selvatro.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DismissAndClearAction(
    private val bottomSheet: BottomSheetDialogFragment,
    private val fragment: SelvaTroFragment,
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
        // Dismisses the sheet first, then asks the view model to empty the list.
        bottomSheet.dismiss()
        fragment.detailViewModel.eraseList()
    }
}
