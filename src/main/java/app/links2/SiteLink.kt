/*
 * Gson model for a link's nullable href and type; toString labels it Site.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class SiteLink(
    @SerializedName("href")
    val href: String?,
    @SerializedName("type")
    val type: String?,
) {
    override fun toString(): String = "Site(href=$href, type=$type)"
}
