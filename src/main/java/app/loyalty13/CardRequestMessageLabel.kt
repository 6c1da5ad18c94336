package app.loyalty13

/**
 * Data class representing the visual structure of card request message.
 */
data class CardRequestMessageLabel(
    val text: Int? = -1,
    val link: Int? = -1,
    val cardRequested: Boolean? = false
)
