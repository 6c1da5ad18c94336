package deeplink2

import android.content.Context
import app.deeplink.DeferredLinkCallback
import com.facebook.applinks.AppLinkData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ContextLinkResolver @Inject constructor(val context: Context) : LinkResolver {

    override fun resolveLink(link: String): Single<String> {
        // Nothing runs until the returned Single is subscribed.
        // The deferred app link's "link" parameter, or an empty string when there is none.
        return Single.create { emitter -> AppLinkData.fetchDeferredAppLinkData(context, DeferredLinkCallback(emitter, 1)) }
    }
}
