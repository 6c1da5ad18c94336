/*
 * Groups up to three optional links: a component-rendering href, a self link and a site link, each
 * nullable independently.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("componentRendering")
    val componentRendering: ComponentRendering? = null,

    @SerializedName("self")
    val self: SelfLink? = null,

    @SerializedName("site")
    val site: SiteLink? = null
)
