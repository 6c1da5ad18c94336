package app.booking

import app.cart5.FastDeliveryCheckout
import io.reactivex.Completable

/**
 * Books the first free fast delivery time slot for the cart, once per subscription.
 */
fun FastDeliveryCheckout.isBookingActiveOnceAsync(): Completable = bookFastDeliveryTimeSlot()
