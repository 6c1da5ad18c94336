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
    @SerializedName("appLowMemoryTime") val appLowMemoryTime:String? = null
)
