/*
 * Holds only the JSON key $ref as a string, escaped so Kotlin does not treat it as a template.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("\$ref")
    val ref: String? = null
)
