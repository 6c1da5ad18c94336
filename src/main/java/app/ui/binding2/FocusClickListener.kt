/*
 * Turns focus into a click: when enableOnFocusClick is true, gaining focus calls performClick on
 * the stored switch view, and losing focus does nothing.
 */
package app.ui.binding2

import android.view.View
import androidx.appcompat.widget.SwitchCompat

class FocusClickListener constructor(view: SwitchCompat, @JvmField val enableOnFocusClick: Boolean) : View.OnFocusChangeListener {
    @JvmField
    val view: View = view

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus && enableOnFocusClick) {
            this.view.performClick()
        }
    }
}
