package app.campaign.model

/**
 * What the savings card section of a campaign shows. VelsaRioCardMapper fills it positionally;
 * color tints the collected-header animation and buttonColor stays a raw colour string.
 */
data class SavingsCardUiModel(
    val textColor: Int,
    val headerColor: Int,
    val color: Int,
    val dynamicTitle: String,
    val title: String,
    val expiryDisclaimer: String,
    val expiryInfo: String,
    val footerText: String,
    val footerFormattedText: String,
    val hasNewFullCard: Boolean,
    val hasSticker: Boolean,
    val buttonColor: String
)
