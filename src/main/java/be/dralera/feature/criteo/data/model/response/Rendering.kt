/*
 * Holds display and footer redirect settings read from JSON by Gson, with each snake_case key
 * mapped to its property through a SerializedName annotation.
 */
package be.dralera.feature.criteo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so any key absent from the JSON leaves that property null;
 * the last property keeps its JSON key as its name.
 */
data class Rendering(
    @SerializedName("border_color") val borderColor: String?,
    @SerializedName("desktop_background_image") val desktopBackgroundImage: String?,
    @SerializedName("image_clickable") val imageClickable: String?,
    @SerializedName("mobile_background_image") val mobileBackgroundImage: String?,
    @SerializedName("optional_footer_media_file") val optionalFooterMediaFile: String?,
    @SerializedName("optional_footer_redirect_target") val optionalFooterRedirectTarget: String?,
    @SerializedName("optional_footer_redirect_url") val optionalFooterRedirectUrl: String?,
    @SerializedName("optional_footer_redirect_url_app") val optionalFooterRedirectUrlApp: String?,
    @SerializedName("optional_footer_type") val optionalFooterType: String?,
    @SerializedName("redirect_url_app") val redirect_url_app: String?,
)
