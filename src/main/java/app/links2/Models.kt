/*
 * Holds a component's referenced documents and images, each as a $ref-only object rather than
 * inline content.
 */
package app.links2

import com.google.gson.annotations.SerializedName

/**
 * The backgroundImage, topBannerBackgroundImage and imageDocument fields all reuse
 * BackgroundImage, so they share one $ref shape.
 */
data class Models(
    @SerializedName("document")
    val document: Document? = null,

    @SerializedName("lastTileDocument")
    val lastTileDocument: Document? = null,

    @SerializedName("backgroundImage")
    val backgroundImage: BackgroundImage? = null,

    @SerializedName("topBannerBackgroundImage")
    val topBannerBackgroundImage: BackgroundImage? = null,

    @SerializedName("imageDocument")
    val imageDocument: BackgroundImage? = null
)
