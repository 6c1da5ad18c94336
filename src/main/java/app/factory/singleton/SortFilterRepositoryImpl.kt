/*
 * Persists one sort-and-filter request as JSON text through the product data source and reads it
 * back with Gson. Saving serializes with one mapper's Gson, and loading deserializes with the
 * other's.
 */
package app.factory.singleton

import app.cart6.ProductDataSource
import app.sorting.SortAndFilterRequestEntity
import javax.inject.Inject
import model.sortfilter.SortAndFilterRequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class SortFilterRepositoryImpl @Inject constructor(
    private val uiMapper: SortAndFilterRequestDeserializer,
    private val entityMapper: SortAndFilterRequestSerializer,
    private val dao: ProductDataSource
) : SortAndFilterCache {

    override fun loadById(key: Long): Single<SortAndFilterRequest> {
        // Each entity emitted for the key has its JSON text parsed back into a request.
        return dao.observeProduct(key).map { sortAndFilterEntity: SortAndFilterRequestEntity ->
            uiMapper.gson.fromJson(sortAndFilterEntity.request, SortAndFilterRequest::class.java)
        }
    }

    override fun saveRequest(sortAndFilterRequest: SortAndFilterRequest): Maybe<Long> {
        // Stores the whole request as JSON text, always under id 1.
        val entity = SortAndFilterRequestEntity(id = 1, request = entityMapper.gson.toJson(sortAndFilterRequest))
        return dao.observeProducts(entity)
    }

    /**
     * Delegates the wipe to the data source.
     */
    override fun clear(): Completable {
        return dao.clear()
    }
}
