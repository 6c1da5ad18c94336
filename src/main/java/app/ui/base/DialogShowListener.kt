/*
 * Show listener that gives the positive, neutral and negative buttons one shared LinearLayout
 * params object: full width, weight 1, centered. The buttons then split the row equally.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog

class DialogShowListener(private val alertDialog: AlertDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The buttons can only be fetched once the dialog has been created, which is why this runs
        // on show rather than when the dialog is built.
        val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        layoutParams.gravity = Gravity.CENTER
        positiveButton.layoutParams = layoutParams
        neutralButton.layoutParams = layoutParams
        negativeButton.layoutParams = layoutParams
    }
}
