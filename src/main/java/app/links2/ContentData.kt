/*
 * One flat model covering every content kind the CMS returns: button and overlay banners, images
 * with extraSmall, small and original size variants, a carousel, and product, category and recipe
 * code strings. Each field is nullable, so a payload fills only the fields it carries and the rest
 * stay null. The links and meta fields read the keys _links and _meta, yet reuse the same Links
 * and Meta types that BRCmsComponent reads from links and meta.
 */
package app.links2

import com.google.gson.annotations.SerializedName

/**
 * The description, text and categories fields are typed Any?, so Gson picks their runtime shape
 * from the JSON, for example a String, a list or a map. As a plain class rather than a data class,
 * two instances compare by identity and get no generated copy or toString.
 */
class ContentData(
    @SerializedName("buttonText")
    val buttonText: String? = null,

    @SerializedName("buttonUrl")
    val buttonUrl: String? = null,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("description")
    val description: Any? = null,

    @SerializedName("extraSmall")
    val extraSmall: ImageInfo? = null,

    @SerializedName("original")
    val original: ImageInfo? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("_links")
    val links: Links? = null,

    @SerializedName("_meta")
    val meta: Meta? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("overlayLinkTitle")
    val overlayLinkTitle: String? = null,

    @SerializedName("overlayLinkUrl")
    val overlayLinkUrl: String? = null,

    @SerializedName("overlayText")
    val overlayText: String? = null,

    @SerializedName("overlayTitle")
    val overlayTitle: String? = null,

    @SerializedName("small")
    val small: ImageInfo? = null,

    @SerializedName("text")
    val text: Any? = null,

    @SerializedName("categories")
    val categories: Any? = null,

    @SerializedName("categoryCodes")
    val categoryCodes: String? = null,

    @SerializedName("productCodes")
    val productCodes: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("linkTitle")
    val linkTitle: String? = null,

    @SerializedName("carousel")
    val carousel: BRCmsContentCarousel? = null,

    @SerializedName("recipeIdentifiers")
    val recipeIdentifiers: String? = null
)
