package app.factory.singleton

import model.sortfilter.SortAndFilterRequest2
import app.sorting.SortAndFilterRequestEntity
import com.google.gson.Gson
import javax.inject.Inject
import mapping.Mapper

/**
 * Reverses SortAndFilterRequestSerializer. Fields missing from the stored JSON are left unset by
 * Gson.
 */
class SortAndFilterRequestDeserializer @Inject constructor(internal val gson: Gson) : Mapper<SortAndFilterRequestEntity, SortAndFilterRequest2> {
    override fun map(param: SortAndFilterRequestEntity): SortAndFilterRequest2 {
        return gson.fromJson(param.requestText, SortAndFilterRequest2::class.java)
    }
}
