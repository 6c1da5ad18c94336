package deeplink2

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.rxjava3.core.Single

class FragmentLinkResolver : LinkResolver {

    override fun resolveLink(link: String): Single<String> {
        // Nothing runs until the returned Single is subscribed.
        // The link is resolved through Firebase Dynamic Links; a failed lookup takes the same
        // fallback as a link that is no dynamic link.
        return Single.create { emitter ->
            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(link))
                .addOnSuccessListener { ParseLinkLambda(this, emitter, link)(it) }
                .addOnFailureListener { ParseLinkLambda(this, emitter, link)(null) }
        }
    }
}
