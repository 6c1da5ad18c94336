/*
 * Pairs a Boolean route flag with an Int point index as one immutable value with value equality.
 */
package app.geo

data class PathVerificationResult(
    val stillOnTheRoute: Boolean,
    val nearestPointIndex: Int
)
