package app.checkout.delivery

import androidx.annotation.StringRes
import app.localization.SydalioViews
import app.ui.base.ActionClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * durationSeconds is in seconds, and -1 leaves the duration untouched.
 */
class SnackbarMessage(
    @StringRes
    val messageRes: Int,
    @StringRes
    val actionLabelRes: Int? = null,
    val durationSeconds: Int = -1,
    val action: () -> Unit = NoOpUnitAction
) {
    fun show(snackbar: Snackbar) {
        // This assumes the first child is a SnackbarContentLayout, and the cast throws otherwise.
        val contentLayout = (snackbar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout
        contentLayout.messageView.text = SydalioViews.getString(messageRes, snackbar.context)

        // actionLabelRes provides some text, to be displayed on tapable link
        // action is function, which will be called after click on link
        actionLabelRes?.let {
            snackbar.setAction(
                SydalioViews.getString(actionLabelRes, snackbar.context),
                ActionClickListener(this, 9)
            )
        }
        
        // -1 keeps the snackbar's own duration
        if (durationSeconds != -1){
            // Seconds become milliseconds, for example 4 gives 4000.
            snackbar.duration = durationSeconds * 1000
        }

        // Show snackbar
        snackbar.show()
    }
}
