package domain

import profile.HomeProfile

/**
 * Result of loading the home page's profile data.
 */
data class HomeProfileResult(val profile: HomeProfile)
