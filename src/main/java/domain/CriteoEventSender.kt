package domain

import be.dralera.feature.criteo.data.model.CriteoEvent
import io.reactivex.rxjava3.core.Completable

/**
 * Reports shopper events (views, add to cart) to Criteo.
 */
interface CriteoEventSender {
    fun send(event: CriteoEvent): Completable
}
