/*
 * Contract for sending one analytics request to a URL, signalled by a Completable.
 */
package criteo2

import io.reactivex.Completable

interface AnalyticsSender {
    fun sendAnalytics(url: String): Completable
}
