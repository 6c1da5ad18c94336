/*
 * Pairs the car's current position with the whole route path.
 */
package app.orderdetails

import com.google.android.gms.maps.model.LatLng

data class PathLineModel(
  val carPosition: LatLng,
  val entirePath: List<LatLng>,
)
