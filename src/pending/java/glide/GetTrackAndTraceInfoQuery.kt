package glide

import app.tracking.response.GetTrackingInfoAdapter
import graphql.response.d_2
import graphql.response.i_2
import graphql.response.q_2
import graphql.response.r_2
import graphql.response.u_2
import ui0.g_2

/**
 * Query for one tracking device's latest reported position. trackingDeviceId is its only variable
 * and is required (String!).
 */
data class GetTrackAndTraceInfoQuery(
    val trackingDeviceId: String
) : u_2<GetTrackAndTraceInfoQuery.Data> {
    override fun name() = "getTrackAndTraceInfo"

    override fun id() =
        "feae7711e1c58171762ba95edac55c5a22aa6fd07b749f76176f18354f69c8d9"

    override fun b(): String {
        return "query getTrackAndTraceInfo(\$trackingDeviceId: String!)" +
                " { getTrackingInfo(trackingDeviceId: \$trackingDeviceId) {" +
                " info { trackingDeviceId driverId latitude longitude locationUpdateTimestamp } } }"
    }

    override fun c(
        writer: g_2,
        customScalarAdapters: i_2
    ) {
        // The name written here must match $trackingDeviceId in the text returned by b().
        writer.name("trackingDeviceId")
        d_2.a.b(writer, customScalarAdapters, trackingDeviceId)
    }

    override fun a() = q_2(GetTrackingInfoAdapter, false)

    data class Data(val getTrackingInfo: GetTrackingInfo?) :
        r_2.a_2
    
    data class GetTrackingInfo(
        val info: Info?
    )

    /**
     * Every field is nullable, so callers must handle a device that has no known position.
     */
    data class Info(
        val trackingDeviceId: String?,
        val driverId: String?,
        val latitude: Double?,
        val longitude: Double?,
        val locationUpdateTimestamp: Any?,
    )
}
