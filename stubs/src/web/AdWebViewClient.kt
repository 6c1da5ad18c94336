// Stand-in for the Gambit (Talterio) ad SDK's web view client, which no registry serves: links in an
// ad never load inside the banner; they open outside the app only when the view allows it.
package web

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import impression.ImpressionView

class AdWebViewClient(private val adView: ImpressionView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (adView.shouldOpenAd) {
            adView.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        }
        return true
    }
}
