/*
 * Pairs a page name with an integer action, as read by PageNavigator.
 */
package home3

data class Page(
    val page: String,
    val action: Int,
)
