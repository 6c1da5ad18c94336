package app.delivery2

import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import kw0.DeferredObservable
import pw0.ResultSingle

interface LocalDeliveryRepository {
    /**
     * The implementation caches the list in memory before the returned persistence task runs.
     */
    fun saveDeliveryTypes(list :List<DeliveryType>):DeferredObservable
    /**
     * The implementation answers with an empty list when nothing was stored.
     */
    fun getDeliveryTypes():ResultSingle<List<DeliveryType>>
}
