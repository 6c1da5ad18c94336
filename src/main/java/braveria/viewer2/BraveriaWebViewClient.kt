package braveria.viewer2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import be.dralera.feature.braveria.ui.view.BraveriaView

class BraveriaWebViewClient(private val view: BraveriaView) : WebViewClient() {
    /**
     * Runs on every resource load, so the viewerReady hook is redefined each time. The page must
     * expose a BRAVERIA_JS object for product taps to reach processProduct.
     */
    override fun onLoadResource(webView: WebView?, url: String?) {
        webView?.evaluateJavascript(
            """
            javascript:window.viewerReady = function (api, platform) {
                api.setProductAction(function (products, _o, _c, callOriginal, index) {
                    var productId = products[index].webshopIdentifier;
                    %s.processProduct(productId);
                });
             };
        """.format("BRAVERIA_JS"), null)
    }

    /**
     * Progress is dismissed when the page first becomes visible, not when loading finishes.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        this.view.onDismissProgress()
    }

    /**
     * Returning false lets the WebView load every URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
