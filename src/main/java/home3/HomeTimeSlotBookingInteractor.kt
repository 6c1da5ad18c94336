package home3

import app.address.error.AppException
import app.cart4.CartSource
import checkout3.CheckoutService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timeslots.TimeSlotBookingInteractor
import javax.inject.Inject

/**
 * The home page's time-slot reservation, on the checkout repository. The reservation is held
 * under the current cart's id; the repository's calls are RxJava 2 and are bridged through their
 * reactive-streams form.
 */
class HomeTimeSlotBookingInteractor @Inject constructor(
    private val cartSource: CartSource,
    private val checkoutService: CheckoutService
) : TimeSlotBookingInteractor {

    // Loads the cart's checkout defaults (delivery modes), then its available time slots.
    override fun prepare(source: String): Completable = flow(
        cartSource.observeCart()
            .flatMap { cart -> checkoutService.refreshCart(cart).flatMap { checkoutService.setLoyaltyUsage(cart, true) } }
            .ignoreElement()
    )

    override fun confirmReservation(): Completable = flow(
        cartSource.observeCart().flatMapCompletable { cart -> checkoutService.reserveSlot(cart.cartId) }
    )

    override fun releaseReservation(): Completable = flow(
        cartSource.observeCart().flatMapCompletable { cart -> checkoutService.releaseSlot(cart.cartId) }
    )

    // Drops the held selection and loads the cart's defaults again.
    override fun refreshReservation(): Completable = flow(
        checkoutService.clearSelection().andThen(
            cartSource.observeCart().flatMap { cart -> checkoutService.refreshCart(cart) }.ignoreElement()
        )
    )

    // A reservation is held while checkout defaults are stored.
    override val reservationState: Single<Boolean>
        get() = Single.fromPublisher(checkoutService.observeCheckoutState().isEmpty().map { !it }.toFlowable())
            .onErrorResumeNext { Single.error(AppException.TimeSlotFlowException(it)) }

    private fun flow(step: io.reactivex.Completable): Completable =
        Completable.fromPublisher(step.toFlowable<Any>())
            .onErrorResumeNext { Completable.error(AppException.TimeSlotFlowException(it)) }
}
