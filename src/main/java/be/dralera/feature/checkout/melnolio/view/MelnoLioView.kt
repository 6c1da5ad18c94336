/*
 * Shows a 3ds step inside a WebView. init either loads supplied HTML or posts form parameters to a
 * URL. JavaScript and a wide viewport are enabled when the view is built. JavascriptBridge
 * receives page HTML from JavaScript and passes it, together with this view, to a SwitchRunnable
 * on a new thread. authorizationListener and processingFlag are public state for that handling.
 */
package be.dralera.feature.checkout.melnolio.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import common.CommonUtils
import tasks.SwitchRunnable
import java.util.concurrent.atomic.AtomicBoolean
import app.lorletra.MelnoLioChromeClient
import app.lorletra.MelnoLioFullCallback
import app.auth.result.WebAction

class MelnoLioView(
    context: Context,
    attrs: AttributeSet,
) : WebView(context, attrs) {

    internal var authorizationListener: MelnoLioFullCallback? = null

    val processingFlag: AtomicBoolean = AtomicBoolean(false)

    val webViewHelper: CommonUtils = CommonUtils()

    init {
        // JavaScript must be on for page scripts to reach processHTML.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = true
        setInitialScale(1)

        webChromeClient = MelnoLioChromeClient(this)
    }

    fun setAuthorizationListener(authorizationListener: MelnoLioFullCallback) {
        this.authorizationListener = authorizationListener
    }

    // Shows what the 3ds step asks for: a page to render, or a form post to the issuer.
    fun init(action: WebAction) {
        // A null html loads as an empty page.
        when (action) {
            is WebAction.Html -> loadDataWithBaseURL(null, action.html.orEmpty(), "text/html", "UTF-8", null)
            is WebAction.Post -> postUrl(action.url, action.params.toByteArray())
        }
    }

    inner class JavascriptBridge {
        /**
         * Only methods with this annotation can be called from page JavaScript.
         */
        @JavascriptInterface
        fun processHTML(html: String) {
            // The page HTML is handled on a separate thread
            val runnable: Runnable = SwitchRunnable(8, html, this@MelnoLioView)
            Thread(runnable).start()
        }
    }
}
