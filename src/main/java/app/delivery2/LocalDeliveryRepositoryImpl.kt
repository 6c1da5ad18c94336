/*
 * Keeps delivery types in an in-memory list, backed by key-value storage that holds them as JSON.
 * Saving replaces the list at once, but the persisting work is a TaskRunnable that runs only when
 * the returned Completable is subscribed.
 */
package app.delivery2

import io.reactivex.Completable
import io.reactivex.Single
import app.data2.JsonReader2
import app.di.providers.TaskRunnable
import app.storage.KeyValueStorage
import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import javax.inject.Inject

class LocalDeliveryRepositoryImpl @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
) : LocalDeliveryRepository {

    var deliveryTypes: List<DeliveryType> = emptyList()

    override fun saveDeliveryTypes(list: List<DeliveryType>): Completable {
        deliveryTypes = list
        return Completable.fromAction(TaskRunnable(2, this, list))
    }

    override fun getDeliveryTypes(): Single<List<DeliveryType>> {
        if (deliveryTypes.isNotEmpty()) {
            return Single.just(deliveryTypes)
        }
        // On a cache miss, the stored JSON is read and parsed as soon as this method is called,
        // not on subscription. A missing, empty or empty-parsing value leaves the cache empty, so
        // the next call reads storage again.
        val jsonString = storage.getValue("be.dralera.my.delivery.types")
        return if (jsonString != null && jsonString.isNotEmpty()) {
            val listType = DeliveryTypeListToken().type
            deliveryTypes = jsonReader.fromJson(jsonString, listType)
            Single.just(deliveryTypes)
        } else {
            Single.just(emptyList<DeliveryType>())
        }
    }
}
