package app.lorletra

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.View
import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * WebClient for the 3dSecure module to parse html content.
 */
internal class MelnoLioWebViewClient(
    private val view: MelnoLioView
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // parse the html content of the page once finished loading.
        val javascript = String.format(
            PROCESS_HTML_SCRIPT,
            D3SJS_INTERFACE
        )

        // Loading a javascript: URL runs the script in the current page, handing its html markup
        // to processHTML.
        view.loadUrl(javascript)

        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {

        // parse the html content of the page once started.
        val javascript = String.format(
            PROCESS_HTML_SCRIPT,
            D3SJS_INTERFACE
        )

        // Also runs at page start, so processHTML receives markup at both the start and the finish
        // of each page.
        view.loadUrl(javascript)

        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Posting moves the listener call onto the view's message queue instead of running it
        // inside the WebView callback.
        this.view.post(WebErrorRunnable(this.view, errorCode, description, failingUrl))
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // url of the request.
        val url = request?.url
        // encoded path as string.
        val encodedPath = url?.encodedPath
        // whether the path contains the 3dSecure authorization segment.
        val isRedirect = encodedPath?.contains(
            other = "authorize3dSecure",
            ignoreCase = false
        )

        // stop loading once the authorization path is reached or the content is already being processed.
        if (isRedirect == true || this.view.processingFlag.get()) {
            // shouldInterceptRequest runs off the UI thread, so view changes are posted rather
            // than made directly.
            this.view.post(
                ViewHideRunnable(
                    view = this.view,
                    type = 1
                )
            )
        } else {
            this.view.post { view?.visibility = View.VISIBLE }
        }

        // The default response lets every request load normally; this method only schedules view
        // work.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // url of the request.
        val url = request.url!!
        // any scheme other than https, http or file is handed to an external application.
        val shouldOverride = url.scheme != "https" &&
                url.scheme != "http" &&
                url.scheme != "file"

        // if it should be overridden..
        if (shouldOverride) {
            // try to find an application that can parse that uri..
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = url
                // startActivity throws ActivityNotFoundException when no app handles the scheme,
                // and that case is reported as a completed challenge.
                this.view.context.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                // report the challenge as completed.
                this.view.post(
                    ViewActionRunnable(
                        view = this.view,
                        action = 1
                    )
                )
            }
        } else if (!this.view.processingFlag.get()) {
            // parse the html content of the page.
            val javascript = String.format(
                PROCESS_HTML_SCRIPT,
                D3SJS_INTERFACE
            )

            // Skipped while processingFlag is set, so the markup is not sent again during
            // processing.
            view.loadUrl(javascript)
        }

        // true stops the WebView from loading other schemes itself; http, https and file load in
        // place.
        return shouldOverride
    }

    companion object {

        const val DEFAULT_TYPE: Int = 0x00

        /**
         * Formatted with D3SJS_INTERFACE this becomes
         * javascript:window.D3SJS.processHTML(document.getElementsByTagName('html')[0].innerHTML);
         */
        private const val PROCESS_HTML_SCRIPT =
            "javascript:window.%s.processHTML(document.getElementsByTagName('html')[0].innerHTML);"

        // name of the javascript interface that receives the page content
        private const val D3SJS_INTERFACE = "D3SJS"
    }
}
