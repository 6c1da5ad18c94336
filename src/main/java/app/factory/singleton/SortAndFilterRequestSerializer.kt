/*
 * Writes a whole request to JSON with Gson and wraps the text in an entity's request field, for
 * SortAndFilterRequestDeserializer to read back.
 */
package app.factory.singleton

import model.sortfilter.SortAndFilterRequest
import app.sorting.SortAndFilterRequestEntity
import com.google.gson.Gson
import javax.inject.Inject
import mapping.Mapper

class SortAndFilterRequestSerializer @Inject constructor(internal val gson: Gson) : Mapper<SortAndFilterRequest, SortAndFilterRequestEntity> {
    override fun map(param: SortAndFilterRequest): SortAndFilterRequestEntity {
        val json: String = gson.toJson(param)
        return SortAndFilterRequestEntity(request = json)
    }
}
