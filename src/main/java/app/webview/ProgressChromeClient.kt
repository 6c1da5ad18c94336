/*
 * Shows and hides the fragment's loading state from page-load progress reported by the WebView.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val fragment: WebPageFragment) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        val viewModel = fragment.viewModel

        // Progress 40 shows loading and 100 hides it. Any value above 100 changes nothing.
        if (newProgress < 100)
            viewModel.showLoading()
        else if (newProgress == 100)
            viewModel.hideLoading()
    }
}
