package deeplink2

import io.reactivex.rxjava3.core.Single

/**
 * Service to resolve link.
 */
interface LinkResolver {

    /**
     * Resolve url to get response link.
     */
    fun resolveLink(link: String): Single<String>
}
