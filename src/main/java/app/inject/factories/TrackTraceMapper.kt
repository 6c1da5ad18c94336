/*
 * Converts an Apollo track-and-trace response into a TrackTrace holding the device id, the driver
 * id and the coordinates. It throws rather than return a partial value.
 */
package app.inject.factories

import be.dralera.core.model.dto.order.TrackTrace
import be.dralera.core.model.dto.place.LocationCoordinates
import glide.GetTrackAndTraceInfoQuery
import com.apollographql.apollo3.api.ApolloResponse
import mapping.Mapper
import javax.inject.Inject

class TrackTraceMapper @Inject constructor() : Mapper<ApolloResponse<GetTrackAndTraceInfoQuery.TrackAndTraceData>, TrackTrace> {

    override fun map(param: ApolloResponse<GetTrackAndTraceInfoQuery.TrackAndTraceData>): TrackTrace {
        return param.toTrackTrace()
    }

    private fun ApolloResponse<GetTrackAndTraceInfoQuery.TrackAndTraceData>.toTrackTrace(): TrackTrace {
        // A missing data payload, tracking info or info object leaves trackingInfo null, and the
        // next check turns that into an IllegalStateException.
        val trackingInfo = (this.data as GetTrackAndTraceInfoQuery.TrackAndTraceData?)?.getTrackingInfo?.info
        if (trackingInfo?.latitude == null || trackingInfo.longitude == null) {
            throw IllegalStateException("Latitude or longitude is not received within tracking info")
        }
        // Coordinates are checked first, so a response missing both the coordinates and the device
        // id fails with the coordinate error.
        return if (trackingInfo.trackingDeviceId.isNullOrEmpty()) {
            throw IllegalArgumentException("Device id cannot be null or empty")
        } else {
            // A null driver id becomes an empty string, while the device id is known to be
            // non-empty here.
            TrackTrace(
                trackingInfo.trackingDeviceId,
                trackingInfo.driverId.orEmpty(),
                LocationCoordinates(trackingInfo.latitude, trackingInfo.longitude)
            )
        }
    }
}
