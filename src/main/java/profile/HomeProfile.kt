package profile

/**
 * The user's profile as the home page shows and tracks it; both values are null for guests.
 */
data class HomeProfile(
    val segment: String?,
    val loyaltyStatus: String?
)
