package app.factory.singleton

import app.cart6.ProductDataSource
import app.sorting.SortAndFilterRequestEntity
import javax.inject.Inject
import model.sortfilter.SortAndFilterRequest

class SortFilterRepositoryImpl @Inject constructor(
    private val uiMapper: SortAndFilterRequestDeserializer,
    private val entityMapper: SortAndFilterRequestSerializer,
    private val dao: ProductDataSource
) : SortAndFilterCache {

    override fun loadById(key: Long): aw0.x_2<SortAndFilterRequest> {
        // Parses the stored JSON text back into a SortAndFilterRequest with the deserializer's
        // Gson.
        return pw0.s_2(dao.observeProduct(key)) { sortAndFilterEntity: SortAndFilterRequestEntity ->
            uiMapper.gson.fromJson(sortAndFilterEntity.requestText, SortAndFilterRequest::class.java)
        }
    }

    override fun saveRequest(sortAndFilterRequest: SortAndFilterRequest): aw0.l_2<Long> {
        // Stores the whole request as JSON text, and the second field is always 1.
        val entity = SortAndFilterRequestEntity(entityMapper.gson.toJson(sortAndFilterRequest), 1)
        return dao.observeProducts(entity)
    }

    override fun clear(): aw0.b_2 {
        return dao.clear()
    }
}
