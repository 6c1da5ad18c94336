/*
 * Describes a static component: iconId and type are Ints, while subtype, deepLink, imageUrl and
 * color default to null.
 */
package app.cms.entity

data class StaticComponentEntity(
    val id :String,
    val iconId: Int,
    val type: Int,
    val subtype: Int? = null,
    val message: String,
    val title: String,
    val deepLink: String? = null,
    val imageUrl: String? = null,
    val color: Int? = null
)
