/*
 * Holds only the JSON key $ref; the backslash stops Kotlin from reading $ref as a string template.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class BackgroundImage(
    @SerializedName("\$ref")
    val ref: String? = null
)
