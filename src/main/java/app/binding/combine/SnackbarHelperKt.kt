/*
 * Snackbar helpers for data-bound screens. Messages appear as long snackbars on a binding's root,
 * and string resources are read through LocalizedStrings with the fragment's resources. A separate
 * helper pushes a container below the action bar.
 */
package app.binding.combine

import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import localization.LocalizedStrings
import be.dralera.core.module.R
import com.google.android.material.snackbar.Snackbar

fun ViewDataBinding.showMessage(message: String) {
    Snackbar.make(this.root, message, Snackbar.LENGTH_LONG).show()
}

fun Fragment.showStringResource(binding: ViewDataBinding, @StringRes message: Int) {
    Snackbar.make(binding.root, LocalizedStrings.getString(message, this.resources), Snackbar.LENGTH_LONG).show()
}

fun Fragment.adjustTopMargin(container: ConstraintLayout) {
    val top_snackbar_margin_top = R.dimen.top_snackbar_margin_top
    // The container's layout params must support margins, or this cast throws ClassCastException.
    val params = container.layoutParams as ViewGroup.MarginLayoutParams

    val tv = TypedValue()
    // The final true resolves theme references, so resourceId points to the actual action bar size
    // dimension.
    requireContext().theme.resolveAttribute(R.attr.actionBarSize, tv, true)
    val actionBarSize = resources.getDimensionPixelSize(tv.resourceId)
    // Example: a 16 px snackbar margin plus a 56 px action bar gives a top margin of 72 px.
    params.topMargin = resources.getDimensionPixelSize(top_snackbar_margin_top) + actionBarSize
    // Reassigning the params requests a new layout, so the new margin takes effect.
    container.layoutParams = params
}

/** Shows the message in a long snackbar on this binding's root, as the offer screens name it. */
fun ViewDataBinding.setSnackbarMessage(message: String) = showMessage(message)
