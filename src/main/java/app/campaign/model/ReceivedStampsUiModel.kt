package app.campaign.model

/**
 * Top message about stamps received from others: the stamp count with its title and description.
 */
data class ReceivedStampsUiModel(
    val amount: Int,
    val subtitle: String,
    val detail: String
)
