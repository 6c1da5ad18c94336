/*
 * Rebuilds a request from the JSON text in the entity's request field with Gson, reversing
 * SortAndFilterRequestSerializer.
 */
package app.factory.singleton

import model.sortfilter.SortAndFilterRequest
import app.sorting.SortAndFilterRequestEntity
import com.google.gson.Gson
import javax.inject.Inject
import mapping.Mapper

class SortAndFilterRequestDeserializer @Inject constructor(internal val gson: Gson) : Mapper<SortAndFilterRequestEntity, SortAndFilterRequest> {
    override fun map(param: SortAndFilterRequestEntity): SortAndFilterRequest {
        return gson.fromJson(param.request, SortAndFilterRequest::class.java)
    }
}
