package be.dralera.feature.braveria.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import braveria.viewer2.BraveriaWebViewClient

class BraveriaView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {

    /**
     * No-op defaults let the view run before any callback is assigned.
     */
    var onProductSelectedCallback: (String) -> Unit = {}
    var onDismissProgress: () -> Unit = {}

    init {
        with(settings) {
            javaScriptEnabled = true
        }
        // Pages reach processProduct through the BRAVERIA_JS name. This requires the JavaScript
        // setting enabled just above.
        addJavascriptInterface(ProductJsInterface(), "BRAVERIA_JS")
        webChromeClient = WebChromeClient()
        webViewClient = BraveriaWebViewClient(this)
    }

    inner class ProductJsInterface {
        @JavascriptInterface
        fun processProduct(productId: String) {
            // Called from a JavaScript thread; hand the id over to the UI thread.
            post { onProductSelectedCallback(productId) }
        }
    }
}
