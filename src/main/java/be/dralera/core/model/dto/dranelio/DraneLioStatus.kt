package be.dralera.core.model.dto.dranelio

/**
 * State of the subscription free gift in the basket. UpdateDraneLioStatusUseCase branches on the
 * ordinal (2 refreshes the cart, 4 dismisses the gift, 5 confirms it), so the declaration order
 * is part of the contract.
 */
enum class DraneLioStatus {
    /** The basket no longer qualifies for the gift it held; the cart screen tells the user. */
    LOST,
    NOTLOST,
    /** The chosen gift was taken out of the basket to make room for another one. */
    DELETE_FROM_BASKET,
    UNSELECTED,
    DISMISSED,
    CONFIRMED
}
