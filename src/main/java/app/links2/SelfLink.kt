/*
 * Gson model for a link's nullable href and type; toString labels it Self.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class SelfLink(
    @SerializedName("href")
    val href: String?,
    @SerializedName("type")
    val type: String?,
) {
    override fun toString(): String = "Self(href=$href, type=$type)"
}
