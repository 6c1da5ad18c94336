package be.dralera.feature.aws.model

import com.google.gson.annotations.SerializedName

/**
 * Used to wrap the response of the Maintenance status call.
 *
 * @property status The status of the call
 * @property title The title to be shown for a maintenance screen
 * @property message The message to be shown for a maintenance screen
 * @property timestamp The maintenance timestamp
 */
data class MaintenanceStatusResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Timestamp") val timestamp: Long
)
