/*
 * Holds one drop-in session's log as a Gson-mapped record of start, recreate, API init, action,
 * details and end events plus their error texts. Every field is an immutable nullable String
 * defaulting to null, so a log can be built with only the known fields named and then extended
 * later through the data class copy(), which keeps earlier values.
 */
package be.dralera.core.model.dto.dropin

import com.google.gson.annotations.SerializedName

data class DropinSessionLog (
    @SerializedName("dropinStartTime") val dropinStartTime: String? = null,
    @SerializedName("dropinRecreateTime") val dropinRecreateTime: String? = null,
    @SerializedName("dropinRecreateByDeeplinkTime") val dropinRecreateByDeeplinkTime:String? = null,
    @SerializedName("apiInitStartTime") val apiInitStartTime: String? = null,
    @SerializedName("apiInitMethod") val apiInitMethod: String? = null,
    @SerializedName("apiInitError") val apiInitError: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("actionStartTime") val actionStartTime: String? = null,
    @SerializedName("actionFinishTime") val actionFinishTime: String? = null,
    @SerializedName("apiDetailsStartTime") val apiDetailsStartTime: String? = null,
    @SerializedName("apiDetailsError") val apiDetailsError:String? = null,
    @SerializedName("detailsType") val detailsType:String? = null,
    @SerializedName("paymentEndUiError") val paymentEndUiError:String? = null,
    // App on low memory
    @SerializedName("appLowMemoryTime") val appLowMemoryTime:String? = null,
    // Written by the drop-in log transformers (app.dropin.logging); all stay null until set.
    @SerializedName("dropinEndTime") val dropinEndTime: String? = null,
    @SerializedName("dropinStartError") val dropinStartError: String? = null,
    @SerializedName("errorLogs") val errorLogs: String? = null,
    @SerializedName("timestamp") val timestamp: String? = null,
    @SerializedName("messageLogs") val messageLogs: String? = null,
    @SerializedName("statusTimestamp") val statusTimestamp: String? = null,
    @SerializedName("statusLogs") val statusLogs: String? = null,
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("lastOpenedTimestamp") val lastOpenedTimestamp: String? = null
)
