package deeplink2

import android.content.Context
import app.listener2.CallbackDispatcher
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ContextLinkResolver @Inject constructor(val context: Context) : LinkResolver {

    override fun resolveLink(link: String): Single<String> {
        // Nothing runs until the returned Single is subscribed.
        return Single.create(CallbackDispatcher(this, 2))
    }
}
