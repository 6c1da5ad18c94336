/*
 * Gson model for one image size variant, adding a name to the dimensions and links it shares
 * through ImageDimensions.
 */
package app.links2

import com.google.gson.annotations.SerializedName

/**
 * The height, links and width properties override the interface members and read the keys height,
 * _links and width.
 */
data class ImageInfo(
    @SerializedName("height")
    override val height: Int? = null,

    @SerializedName("_links")
    override val links: Links? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("width")
    override val width: Int? = null
) : ImageDimensions
