package deeplink2

import androidx.fragment.app.g_2
import io.reactivex.rxjava3.core.Single

class FragmentLinkResolver : LinkResolver {

    override fun resolveLink(link: String): Single<String> {
        // Nothing runs until the returned Single is subscribed.
        return Single.create(g_2(1, link, this))
    }
}
