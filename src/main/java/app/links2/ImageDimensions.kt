/*
 * Shared contract for anything exposing an optional height, width and Links.
 */
package app.links2

interface ImageDimensions {
    val height: Int?
    val links: Links?
    val width: Int?
}
