package be.dralera.feature.aws.model

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent Maintenance status call request.
 *
 * @property country The current application country
 * @property environmentName The current application environment
 * @property versionCode The version code of the installed application
 * @property versionName The version name of the installed application
 * @property language The device current language
 * @property localeArray The device locales
 * @property platform The current platform. Default is Android
 * @property statusCheck (optional) The flag whether the status check shall be performed, Default is true
 * @property versionCheck (optional) The flag whether the version check shall be performed, Default is true
 */
data class MaintenanceStatusRequest(
    @SerializedName("Country") val country: String,
    @SerializedName("EnvironmentName") val environmentName: String,
    @SerializedName("VersionCode") val versionCode: Int,
    @SerializedName("VersionName") val versionName: String,
    @SerializedName("Language") val language: String,
    @SerializedName("LocaleArray") val localeArray: List<String>,
    @SerializedName("Platform") val platform: String = "Android",
    @SerializedName("StatusCheck") val statusCheck: Boolean = true,
    @SerializedName("VersionCheck") val versionCheck: Boolean = true
)
