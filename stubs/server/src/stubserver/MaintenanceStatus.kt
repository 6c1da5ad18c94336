package stubserver

/**
 * What the application-status check answers. Status "0" lets the app start; "1" offers an update,
 * "2" demands one and "-1" puts the app in maintenance, showing [title] and [message].
 */
data class MaintenanceStatus(
    val status: String = "0",
    val title: String? = null,
    val message: String? = null
)
