/*
 * View click handler that dismisses the bottom sheet first and then asks the fragment's detail
 * view model to reload ingredients.
 */
package selvatro.ui

import android.view.View
import com.google.android.material.bottomsheet.b_2

internal class DismissAndReloadAction(
    private val bottomSheet: b_2,
    private val fragment: SelvaTroFragment,
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
        bottomSheet.dismiss()
        fragment.detailViewModel.reloadIngredients()
    }
}
