/*
 * Wraps an item click listener so the tapped item is reported first and focus then moves to a
 * given layout, all between a pair of tracing hooks.
 */
package app.ui.binding2

import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listener.ItemClickListener
import tracing.ApmHooks

class FocusOnItemClickListener(val listener: ItemClickListener, val nextFocusable: ConstraintLayout) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ApmHooks.enter(view)
        // exit runs in finally, so each enter is paired with an exit even if the listener throws;
        // in that case focus is not requested.
        try {
            listener.onItemClick(parent, view, position, id)
            nextFocusable.requestFocus()
        } finally {
            ApmHooks.exit()
        }
    }
}
