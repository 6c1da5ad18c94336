/*
 * Pairs a component's uid with the link string it points to.
 */
package app.cms.entity

data class CmsComponentDeepLink(
    val uid: String,
    val link: String
)
