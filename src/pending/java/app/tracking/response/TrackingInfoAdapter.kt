package app.tracking.response

import java.io.IOException

import glide.GetTrackAndTraceInfoQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.json.JsonReader

object TrackingInfoAdapter : Adapter<GetTrackAndTraceInfoQuery.GetTrackingInfo> {
    private val RESPONSE_NAMES = listOf("info")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTrackAndTraceInfoQuery.GetTrackingInfo {
        var trackingInfoDetails: GetTrackAndTraceInfoQuery.TrackingInfoDetails? = null
        // Only index 0 is handled, and any other result from selectName ends the loop. If "info"
        // never appears, the details stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets an explicit JSON null give null details.
                0 -> trackingInfoDetails = ObjectAdapter(TrackingLocationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTrackAndTraceInfoQuery.GetTrackingInfo(trackingInfoDetails)
    }
}
