package timeslot

import app.platform.StringProvider
import checkout3.CheckoutService
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Applies the slot chosen while resolving products that are missing in the selected slot: the
 * slot code is committed as the cart's selection before the delivery data is fetched again.
 */
class SlotNotSelectedErrorMapper @Inject constructor(
    val stringProvider: StringProvider,
    private val checkoutService: CheckoutService,
) {
    fun fetch(slotCode: String): Completable = checkoutService.commitSelection(slotCode)
}
