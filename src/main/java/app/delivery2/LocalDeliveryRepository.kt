/*
 * Local store for delivery types: saving returns a Completable and reading returns the list as a
 * Single.
 */
package app.delivery2

import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import io.reactivex.Completable
import io.reactivex.Single

interface LocalDeliveryRepository {
    fun saveDeliveryTypes(list :List<DeliveryType>):Completable
    fun getDeliveryTypes():Single<List<DeliveryType>>
}
