/*
 * Converts the getTrackingInfo object between JSON and GetTrackingInfo, whose single field info
 * holds the location details. TrackingLocationAdapter reads and writes those details, and a JSON
 * null becomes a null field.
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

object TrackingInfoAdapter : Adapter<GetTrackAndTraceInfoQuery.GetTrackingInfo> {
    private val RESPONSE_NAMES = listOf("info")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTrackAndTraceInfoQuery.GetTrackingInfo {
        // Stays null unless an info name is matched; any other selectName result ends the loop.
        var trackingInfoDetails: GetTrackAndTraceInfoQuery.TrackingInfoDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> trackingInfoDetails = ObjectAdapter(TrackingLocationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTrackAndTraceInfoQuery.GetTrackingInfo(trackingInfoDetails)
    }

    /** Writes the fields back in the order that fromJson reads them. */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTrackAndTraceInfoQuery.GetTrackingInfo
    ) {
        // Writes info on every call, as null when value.info is null, so the output always has
        // this key.
        writer.name("info")
        ObjectAdapter(TrackingLocationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.info)
    }
}
