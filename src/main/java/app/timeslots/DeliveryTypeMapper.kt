package app.timeslots

import app.binding.combine.OptionalValue

/**
 * Takes the cart's selected delivery type out of its wrapper. A cart without one gives -1, which
 * matches no delivery type, because a stream cannot carry null.
 */
object DeliveryTypeMapper : (OptionalValue<Int>) -> Int {
    override fun invoke(deliveryType: OptionalValue<Int>): Int = deliveryType.value ?: -1
}
