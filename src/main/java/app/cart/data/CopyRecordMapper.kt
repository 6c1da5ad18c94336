package app.cart.data

import cart.AmendedAnonymousCartState
import cart.AmendedCartState

/**
 * Converts an anonymous amended state into an AmendedCartState with the same cart id and amended
 * flag.
 */
internal object CopyRecordMapper : (AmendedAnonymousCartState) -> AmendedCartState {

    override fun invoke(record: AmendedAnonymousCartState): AmendedCartState {
        return AmendedCartState(record.cartId, record.isAmended)
    }
}
