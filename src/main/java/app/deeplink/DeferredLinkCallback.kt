/*
 * Bridges three callback styles to one RxJava SingleEmitter: a list request result, a deferred app
 * link fetch and a task failure. The emitter is stored untyped, and each callback casts it to the
 * type it emits.
 */
package app.deeplink

import app.talterio.ListCallback
import app.talterio.RequestException
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.rxjava3.core.SingleEmitter

class DeferredLinkCallback(val emitter: SingleEmitter<*>, val index: Int) : OnFailureListener, AppLinkData.CompletionHandler, ListCallback<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun deliver(list: ArrayList<Any>?, e: RequestException?) {
        val singleEmitter = emitter as SingleEmitter<Any>
        val dl = emptyList<Any?>()
        // A request error is not propagated: the emitter still succeeds, with an empty list.
        if (e != null) {
            singleEmitter.onSuccess(dl)
        } else {
            singleEmitter.onSuccess(if (list != null) list.toList() else dl)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val singleEmitter = emitter as SingleEmitter<String>
        var queryParameter: String? = null
        val uri = if (appLinkData != null) appLinkData.getTargetUri() else null
        if (uri != null) {
            queryParameter = uri.getQueryParameter("link")
        }
        // Missing link data, a missing target URI or a missing link query parameter all become an
        // empty string, so the Single always receives a value.
        if (queryParameter == null) queryParameter = ""
        if (!singleEmitter.isDisposed()) singleEmitter.onSuccess(queryParameter)
    }

    override fun onFailure(e: Exception) {
        // Index 4 uses tryOnError, which does not pass the error to the global RxJava handler if
        // the emitter is already disposed. Any other index uses onError.
        when (index) {
            4 -> emitter.tryOnError(e)
            else -> emitter.onError(e)
        }
    }
}
