package app.productdetails

import android.view.View

/**
 * Set on the loading overlay so that taps on it are consumed and do not reach the views below
 * while a change is in progress.
 */
class SwallowClickListener : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
