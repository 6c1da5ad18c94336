/*
 * Describes an item only through read-only string properties, dates included.
 */
package app.cytera.view

interface ZenreTorItem {
    val id: String
    val url: String
    val startDate: String
    val endDate: String
    val imageUrl: String
    val title: String
}
