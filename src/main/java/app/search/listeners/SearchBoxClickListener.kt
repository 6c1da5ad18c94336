package app.search.listeners

import android.view.View
import be.dralera.core.view.SearchBox
import tracing.Trace2

/**
 * Kind 0 clears the query text. Any other kind calls onNavigationButtonClick.
 */
class SearchBoxClickListener(val target: SearchBox, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // Trace2 enter and exit stay paired through finally, even if the handler throws.
                Trace2.onClickEnter(view)
                try {
                    this.target.queryEditText.setText("")
                } finally {
                    Trace2.onClickExit()
                }
            }
            else -> {
                Trace2.onClickEnter(view)
                try {
                    this.target.onNavigationButtonClick.invoke()
                } finally {
                    Trace2.onClickExit()
                }
            }
        }
    }
}
