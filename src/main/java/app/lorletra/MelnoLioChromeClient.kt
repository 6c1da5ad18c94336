/*
 * Reports each WebView progress change by posting a PageReadyRunnable to the wrapping view, so the
 * listener runs from that view's queue.
 */
package app.lorletra

import android.webkit.WebChromeClient
import android.webkit.WebView
import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * [WebChromeClient] for the 3dSecure flow
 */
class MelnoLioChromeClient internal constructor(
    val view: MelnoLioView
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // this.view is the wrapping view, which the WebView parameter shadows here.
        this.view.post(
            PageReadyRunnable(
                view = this.view,
                progress = newProgress
            )
        )
    }
}
