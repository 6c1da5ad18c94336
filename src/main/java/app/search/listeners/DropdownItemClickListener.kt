/*
 * Forwards an item click to the Dropdown's own listener, then moves focus to the optional
 * focusView and hides the keyboard for it; the exit hook in finally runs even if the forwarded
 * handler throws.
 */
package app.search.listeners

import android.view.View
import android.widget.AdapterView
import app.misc.MiscUtils
import appsupport.AppUtils
import be.dralera.core.view.Dropdown
import tracing.ApmHooks

class DropdownItemClickListener(val dropdown: Dropdown, val focusView: View?) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ApmHooks.onItemClickEnter(view)
        try {
            // With no listener set, the forward is skipped, yet focus still moves.
            dropdown.itemClickListener?.onItemClick(parent, view, position, id)

            // Moves the focus to the next view and hides the keyboard there when it is enabled.
            val focusView = this.focusView
            if (focusView != null) {
                focusView.requestFocus()
            }
            if (focusView != null && MiscUtils.isTrue(focusView.isEnabled)) {
                AppUtils.toggleKeyboard(this.dropdown.context, false, focusView)
            }
        } finally {
            ApmHooks.onItemClickExit()
        }
    }
}
