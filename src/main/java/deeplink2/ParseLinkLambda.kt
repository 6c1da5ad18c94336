package deeplink2

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.reactivex.rxjava3.core.SingleEmitter
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class ParseLinkLambda(
    private val resolver: FragmentLinkResolver, 
    private val singleEmitter: SingleEmitter<String>, 
    private val link: String
) : (PendingDynamicLinkData?) -> Unit {

    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // A null result or a result without a deep link falls through to the fallback.
        val deepLink: Uri? = pendingDynamicLinkData?.link
        if (deepLink != null) {
            singleEmitter.onSuccess(deepLink.toString())
            return
        }
        // Fall back to the "link" query parameter of the decoded link, or the link itself
        val uri: Uri = Uri.parse(URLDecoder.decode(link, StandardCharsets.UTF_8.name()))
        // getQueryParameter throws on opaque URIs such as "mailto:x", so only hierarchical ones
        // are queried.
        val queryLink: String? = if (uri.isHierarchical) {
            uri.getQueryParameter("link")
        } else {
            null
        }
        // On fallback the original, still-encoded link is emitted, not the decoded one.
        singleEmitter.onSuccess(queryLink ?: link)
    }
}
