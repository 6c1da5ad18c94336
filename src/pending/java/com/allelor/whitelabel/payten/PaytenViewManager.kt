/*
 * Registers the native view RCTPaytenWebView and declares the onResult and onError events it can
 * send to JS. Setting the postUrl prop builds a URL-encoded form body from the prop map. That body
 * is then passed as bytes, together with the issuer URL, to the view's postUrl.
 */
package com.allelor.whitelabel.payten

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import java.net.URLEncoder

class PaytenViewManager: ViewGroupManager<PaytenWebView>() {

    override fun getName(): String {
        return "RCTPaytenWebView"
    }

    override fun createViewInstance(context: ThemedReactContext): PaytenWebView {
        return PaytenWebView(context)
    }

    @ReactProp(name = "postUrl")
    fun setPostUrl(
        view: PaytenWebView,
        props: ReadableMap?,
    ) {
        // A null prop map leaves the view unchanged.
        if (props == null) return

        val issuerUrl = props.getString("issuerUrl") ?: ""
        val nonce = props.getString("nonce") ?: ""
        val callbackUrl = props.getString("termUrl") ?: ""
        val encryptedData = props.getString("encryptedData") ?: ""
        val cardToken = props.getString("cardToken") ?: ""
        // Each value is URL-encoded, and a missing key becomes empty, so all four fields are
        // always sent. termUrl from JS is sent under the name callbackUrl. For example, nonce "a
        // b" with the other fields empty gives "nonce=a+b&callbackUrl=&encryptedData=&cardToken=".
        val postData = String.format("nonce=%s", URLEncoder.encode(nonce, "UTF-8")) +
            String.format("&callbackUrl=%s", URLEncoder.encode(callbackUrl, "UTF-8")) +
            String.format("&encryptedData=%s", URLEncoder.encode(encryptedData, "UTF-8")) +
            String.format("&cardToken=%s", URLEncoder.encode(cardToken, "UTF-8"))

        view.postUrl(
            issuerUrl,
            postData.toByteArray(),
        )
    }

    /**
     * Maps the native event names to JS prop names, so an event emitted as topResult reaches the
     * onResult prop.
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> {
        return mutableMapOf(
            ON_RESULT_EVENT to MapBuilder.of("registrationName", "onResult"),
            ON_ERROR_EVENT to MapBuilder.of("registrationName", "onError"),
        )
    }

    companion object {
        /**
         * Events sent from the view must use these exact names for the mapping above to deliver
         * them.
         */
        const val ON_RESULT_EVENT = "topResult"
        const val ON_ERROR_EVENT = "topError"
    }
}
