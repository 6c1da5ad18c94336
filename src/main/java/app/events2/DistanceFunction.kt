/*
 * Computes the straight-line distance in meters between two platform locations via
 * Location.distanceTo.
 */
package app.events2

import android.location.Location

val DistanceFunction: (Pair<Location, Location>) -> Float =
    { (first, second) -> first.distanceTo(second) }
