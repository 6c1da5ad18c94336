/*
 * Gson model mapping the JSON key url to imageUrl, which is null when the key is absent.
 */
package be.dralera.data.points.history.data.model.response

import com.google.gson.annotations.SerializedName

data class IconResponse(

    @SerializedName("url")
    val imageUrl: String?
)
