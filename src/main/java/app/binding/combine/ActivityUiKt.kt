/*
 * Activity helpers: showSnackbar shows a long Snackbar on the binding's root, with text resolved
 * through SydalioViews; toggleKeyboard hides or shows the soft keyboard for the current focus.
 */
package app.binding.combine

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import app.localization.SydalioViews
import app.ui.binding2.BottomNavBinding
import com.google.android.material.snackbar.Snackbar

fun Activity.showSnackbar(binding: BottomNavBinding, @StringRes textId: Int) {
    Snackbar.make(
        binding.root,
        SydalioViews.getString(textId, this),
        Snackbar.LENGTH_LONG
    ).show()
}

fun Activity.toggleKeyboard(hide: Boolean) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
        // Hiding uses the focused view's window token; showing needs a focused view, so with
        // nothing focused it does nothing.
        if (hide) {
            hideSoftInputFromWindow((currentFocus)?.windowToken, 0)
        } else if (currentFocus != null) {
            showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
