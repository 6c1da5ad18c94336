package glide

import app.tracking.response.GetTrackingInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one tracking device's latest reported position. trackingDeviceId is its only variable
 * and is required (String!).
 */
data class GetTrackAndTraceInfoQuery(
    val trackingDeviceId: String
) : Query<GetTrackAndTraceInfoQuery.TrackAndTraceData> {
    override fun name() = "getTrackAndTraceInfo"

    override fun id() =
        "feae7711e1c58171762ba95edac55c5a22aa6fd07b749f76176f18354f69c8d9"

    override fun document(): String {
        return "query getTrackAndTraceInfo(\$trackingDeviceId: String!)" +
                " { getTrackingInfo(trackingDeviceId: \$trackingDeviceId) {" +
                " info { trackingDeviceId driverId latitude longitude locationUpdateTimestamp } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name written here must match $trackingDeviceId in the text returned by document().
        writer.name("trackingDeviceId")
        StringAdapter.toJson(writer, customScalarAdapters, trackingDeviceId)
    }

    override fun adapter(): Adapter<TrackAndTraceData> = GetTrackingInfoAdapter.obj()

    /**
     * Root of the response for Apollo's normalized cache. The field selections are not listed, so
     * the cache stores the response under "data" without splitting it into records.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    data class TrackAndTraceData(val getTrackingInfo: GetTrackingInfo?) :
        Query.Data
    
    data class GetTrackingInfo(
        val info: TrackingInfoDetails?
    )

    /**
     * Every field is nullable, so callers must handle a device that has no known position.
     */
    data class TrackingInfoDetails(
        val trackingDeviceId: String?,
        val driverId: String?,
        val latitude: Double?,
        val longitude: Double?,
        val locationUpdateTimestamp: Any?,
    )
}
