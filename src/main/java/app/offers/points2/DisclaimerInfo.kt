/*
 * Holds disclaimer text together with an optional link shown with it.
 */
package app.offers.points2

data class DisclaimerInfo(
    val fullText: String,
    val linkInfo: LinkInfo?
) {
    data class LinkInfo(
        val linkText: String,
        val url: String
    )
}
