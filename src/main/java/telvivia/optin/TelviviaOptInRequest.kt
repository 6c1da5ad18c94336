/*
 * Body serialised by Gson as "optIn"; constructed without arguments, it sends true.
 */
package telvivia.optin

import com.google.gson.annotations.SerializedName

data class TelviviaOptInRequest(
    @SerializedName("optIn")
    val optIn: Boolean = true
)
