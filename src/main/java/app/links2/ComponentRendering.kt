/*
 * Wraps a single optional href string, read from the componentRendering entry inside Links.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class ComponentRendering(
    @SerializedName("href")
    val href: String? = null
)
