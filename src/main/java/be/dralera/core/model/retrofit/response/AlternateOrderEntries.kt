/*
 * Gson fills entryNumber from the JSON key of the same name, and it stays null when that key is
 * missing.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class AlternateOrderEntries(
    @SerializedName("entryNumber") val entryNumber: Int? = null
)
