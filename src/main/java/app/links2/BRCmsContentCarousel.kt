/*
 * Holds the display settings for a carousel nested inside ContentData, such as its titles and an
 * optional view-more link.
 */
package app.links2

import com.google.gson.annotations.SerializedName

/**
 * All five fields are independent nullable strings, so a view-more URL may come without a label.
 */
data class BRCmsContentCarousel(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("displayName")
    val displayName: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("viewMoreLinkUrl")
    val viewMoreLinkUrl: String? = null,

    @SerializedName("viewMoreLinkLabel")
    val viewMoreLinkLabel: String? = null
)
