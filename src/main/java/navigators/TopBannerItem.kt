package navigators

/**
 * An item of the banner at the top of the home page; deepLink is where a click leads.
 */
data class TopBannerItem(
    val title: String,
    val deepLink: String?
)
