/*
 * Completes a String Single from a short link result. It emits the link's text on success, or an
 * error when the result or its link is null.
 */
package app.deeplink

import io.reactivex.rxjava3.core.SingleEmitter
import links.ShortLinkResult

class ShortLinkCallback(val emitter: SingleEmitter<String>) : Function1<ShortLinkResult?, Unit> {

    override fun invoke(result: ShortLinkResult?) {
        val shortLink = result?.shortLink
        if (shortLink != null) {
            emitter.onSuccess(shortLink.toString())
        } else {
            emitter.onError(Throwable("Could not create short link."))
        }
    }
}
