/*
 * Handles two SearchBox clicks by kind: 0 clears the query text, any other value calls
 * onNavigationButtonClick; each runs between the ApmHooks click enter and exit.
 */
package app.search.listeners

import android.view.View
import be.dralera.core.view.SearchBox
import tracing.ApmHooks

class SearchBoxClickListener(val target: SearchBox, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // ApmHooks enter and exit stay paired through finally, even if the handler throws.
                ApmHooks.onClickEnter(view)
                try {
                    this.target.queryEditText.setText("")
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            else -> {
                ApmHooks.onClickEnter(view)
                try {
                    // An exception from the callback leaves onClick once the exit hook has run.
                    this.target.onNavigationButtonClick.invoke()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
        }
    }
}
