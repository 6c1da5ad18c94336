package links

/**
 * A web or deep link that a home row asked to open or share.
 */
data class Link(val url: String)
