/*
 * Holds a named carousel with its view-more link and item strings.
 */
package app.melletor

data class Carousel(
    val name: String,
    val displayName: String,
    val title: String,
    val viewMoreLinkUrl: String,
    val viewMoreLinkLabel: String,
    val items: List<String>
)
