/*
 * Holds the "optIn" key; a var, with a constructor default of false.
 */
package telvivia.optin

import com.google.gson.annotations.SerializedName

data class TelviviaOptInResponse(
    @SerializedName("optIn")
    var optIn: Boolean = false
)
