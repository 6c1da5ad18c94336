/*
 * Converts the top-level track-and-trace response between JSON and TrackAndTraceData, whose only
 * field is getTrackingInfo. TrackingInfoAdapter reads and writes the nested object, and the
 * nullable wrapper maps a JSON null to a null field.
 */
package app.tracking.response

import java.io.IOException

import glide.GetTrackAndTraceInfoQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetTrackingInfoAdapter : Adapter<GetTrackAndTraceInfoQuery.TrackAndTraceData> {
    private val RESPONSE_NAMES = listOf("getTrackingInfo")

    /**
     * Reads names until selectName returns anything other than 0, the index of getTrackingInfo. If
     * that name never appears, the result holds null.
     */
    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTrackAndTraceInfoQuery.TrackAndTraceData {
        var getTrackingInfo: GetTrackAndTraceInfoQuery.GetTrackingInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getTrackingInfo = ObjectAdapter(TrackingInfoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTrackAndTraceInfoQuery.TrackAndTraceData(getTrackingInfo)
    }

    /** Writes the fields back in the order that fromJson reads them. */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTrackAndTraceInfoQuery.TrackAndTraceData
    ) {
        // The name is always written, with a null value when getTrackingInfo is null.
        writer.name("getTrackingInfo")
        ObjectAdapter(TrackingInfoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.getTrackingInfo)
    }
}
