package gambit2

import app.cache.ContextHolder
import app.talterio.TalterioClient
import javax.inject.Inject

/**
 * Hands out the Talterio client that Gambit banners are requested through, one per ad server
 * account. The client is built from the context in [contextHolder] and kept in its cache, so every
 * caller of one account shares a client.
 */
class GambitProvider @Inject constructor(private val contextHolder: ContextHolder) {

    fun getClient(accountId: String): TalterioClient =
        contextHolder.cache.getOrPut(Pair(GambitProvider::class.java, accountId)) {
            TalterioClient(contextHolder.context, accountId)
        } as TalterioClient
}
