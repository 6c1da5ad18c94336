/*
 * Reads and writes the tracking location object: device and driver ids as strings, coordinates as
 * doubles, and the update timestamp as an untyped JSON value. Any of these may be null.
 * TrackingInfoAdapter uses it for the info field.
 */
package app.tracking.response

import java.io.IOException

import glide.GetTrackAndTraceInfoQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackingLocationAdapter : Adapter<GetTrackAndTraceInfoQuery.TrackingInfoDetails> {
    /**
     * A name's position in this list is the index selectName returns, and the when below uses the
     * same order. For example, latitude is 2 and is read as a double.
     */
    private val RESPONSE_NAMES = listOf("trackingDeviceId", "driverId", "latitude", "longitude", "locationUpdateTimestamp")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTrackAndTraceInfoQuery.TrackingInfoDetails {
        var trackingDeviceId: String? = null
        var driverId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var locationUpdateTimestamp: Any? = null
        // Each matched name fills its own variable. A name that never appears leaves its field
        // null, and any result outside 0 to 4 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> trackingDeviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> driverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter keeps the timestamp as the plain JSON value it finds, not as
                // a date type.
                4 -> locationUpdateTimestamp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTrackAndTraceInfoQuery.TrackingInfoDetails(trackingDeviceId, driverId, latitude, longitude, locationUpdateTimestamp)
    }

    /** Writes the fields back in the order that fromJson reads them. */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTrackAndTraceInfoQuery.TrackingInfoDetails
    ) {
        // All five names are written on every call, in RESPONSE_NAMES order, with null for absent
        // values.
        writer.name("trackingDeviceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingDeviceId)
        writer.name("driverId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.driverId)
        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("locationUpdateTimestamp")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.locationUpdateTimestamp)
    }
}
