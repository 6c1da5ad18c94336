/*
 * Fetches the cart and maps it, together with the given list, through SlotsZipperMapper.
 */
package timeslot

import io.reactivex.Single

internal class UpdateCollectionPointRef(private val receiver: TimeSlotSelectionPresenter) : (List<Any>) -> Single<*> {
	override fun invoke(p1: List<Any>): Single<*> = receiver.cartRepository.getCart().map(SlotsZipperMapper(receiver, p1))
}
