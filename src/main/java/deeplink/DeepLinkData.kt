/*
 * Carries a deep link string plus its source, which is Firebase unless given, and an optional
 * title and name.
 */
package deeplink

data class DeepLinkData(
    val link: String,
    val source: String = "Firebase",
    val title: String = "",
    val name: String = ""
)
