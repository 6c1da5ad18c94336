/*
 * Saves the chosen store on a cart and then fetches the time-slot selection for the same store
 * string, turning failures into app exceptions. saveStore chains assignStore and fetchSelection so
 * the fetch starts only after the assignment completes. A 404 from either step becomes a
 * CheckoutException with localized title and message, and any other error goes through the
 * inherited mapCartError. execute is the untyped entry point that casts its argument and
 * delegates.
 */
package app.checkout.store

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.my.R
import checkout3.CheckoutService
import app.address.error.AppException
import io.reactivex.Completable
import javax.inject.Inject
import app.platform.StringProvider
import retrofit2.HttpException
import app.selection.SelectionRepository
import app.cart3.ServerErrorTranslator

class SaveOrderStoreUseCase @Inject constructor(
    checkoutRepository: CheckoutService,
    stringRepository: StringProvider,
    timeSlotDeliveryTypeStateRepository: SelectionRepository,
    ) : ServerErrorTranslator<Any?, Any?>() {
    private val checkoutRepository: CheckoutService = checkoutRepository
    private val stringRepository: StringProvider = stringRepository
    private val timeSlotStateRepository: SelectionRepository = timeSlotDeliveryTypeStateRepository

    fun saveStore(params: Pair<UserCart, String>): Completable {
        val userCart = params.first
        val str = params.second
        val deferred: Completable = checkoutRepository.assignStore(userCart, str).andThen(timeSlotStateRepository.fetchSelection(str))
        // The error is replaced, not retried: the returned Completable still fails, only with a
        // translated exception.
        return deferred.onErrorResumeNext { e: Throwable ->
            Completable.error(
                    if (e is HttpException && e.code() == 404) {
                        AppException.CheckoutException(
                                stringRepository.getString(R.string.application_error_dialog_title),
                                stringRepository.getString(R.string.order_details_store_not_saved_snackbar_text), 7)
                    } else
                        mapCartError(e))
        }
    }

    /**
     * A non-Pair argument throws ClassCastException here; wrong element types are not checked by
     * the cast and fail only when the elements are used.
     */
    override fun execute(obj: Any?): Any? {
        return saveStore(obj as Pair<UserCart, String>)
    }


}
