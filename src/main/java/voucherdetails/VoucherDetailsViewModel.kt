/*
 * Holds the voucher list shown by VoucherDetailsFragment and activates a voucher when its row
 * reports a change. Activation first reads the user's cart, then calls the burn-activate use case
 * with the voucher id and cart, and then asks the mark-activated use case for an updated list.
 * While that runs, the voucher's isInProgress flag and selectedPosition let the fragment redraw
 * the row. Burn and activate errors are turned into dialogs by their reason. All other errors go
 * to the unified error handler.
 */
package voucherdetails

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.analytics.boost.BoostConnectCarouselTileEvent
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.charity2.VoucherDetailsDto
import app.listeners2.CartQuantityListener
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import offers.overview.navigation.PhoneCallNavigator
import app.ui.base.BaseViewModel
import be.dralera.data.offers.overview.data.model.request.VoucherActionQuery
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.offers_overview.R
import javax.inject.Inject
import offers.voucher.burn.MarkVoucherActivatedUseCase
import offers.voucher.burn.VoucherUseCases

import dagger.internal.Preconditions
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VoucherDetailsViewModel @Inject constructor(
    log: LogSink,
    val interactor: VoucherUseCases,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val navigator: PhoneCallNavigator,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(log), CartQuantityListener {

    val vouchers = MutableLiveData<List<VoucherDetailsDto>>()
    /**
     * Starts false. It becomes true after a successful activation, or when the OK button is
     * pressed on the locked-account or unknown-identifier dialog.
     */
    val loading = MutableLiveData(false)
    val selectedPosition = MutableLiveData<Int>()

    /**
     * Reads the support phone number and dials it. checkNotNullFromProvides throws if the use case
     * returns null.
     */
    private val retryAction: () -> Unit = {
        navigator.dialPhone(Preconditions.checkNotNullFromProvides(interactor.getSupportPhoneNumberUseCase.execute(null)) as String)
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.BurnActivateOfferException) {

            // Locked-account and unknown-identifier reasons get an OK-only dialog. Generic-error
            // and non-member reasons offer a call to customer care or cancel. Any other reason
            // shows a plain OK dialog.
            when (throwable.reason) {
                "loyaltyAccountIsLocked",
                "unknownIdentifier" -> alertMessageNavigator.showCustomDialog(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonText = R.string.points_voucher_error_alert_ok_button_title,
                    positiveAction = { loading.setValue(true) }
                )

                "genericError",
                "customerNotIbizaMember" -> alertMessageNavigator.showCustomDialog(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonText = R.string.points_voucher_error_alert_call_customer_care_button_title,
                    negativeButtonText = R.string.points_voucher_error_alert_cancel_button_title,
                    positiveAction = retryAction
                )

                else -> alertMessageNavigator.showCustomDialog(
                    title = throwable.title,
                    message = throwable.message,
                    positiveButtonText = R.string.points_voucher_error_alert_ok_button_title
                )
            }
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Does nothing if no list has loaded yet. The list captured here is the one passed to the
     * mark-activated step, together with the row position.
     */
    override fun onQuantityChanged(voucher: VoucherDetailsDto, position: Int) {
        vouchers.value?.let { vouchers: List<VoucherDetailsDto> ->
            val voucherId = voucher.id
            // Activates the voucher for the current cart, then marks it as activated in the list
            val activateVoucher: Completable = interactor.userCartHelper.getUserCart().flatMapCompletable { userCart ->
                interactor.activateBurnVoucherUseCase.execute(VoucherActionQuery(voucherId, userCart))
            }
            // The mark step runs only after activation completes without error, and its result is
            // the list that replaces vouchers.
            val markedVouchers = activateVoucher.andThen(
                interactor.markVoucherActivatedUseCase.execute(MarkVoucherActivatedUseCase.Params(vouchers, position))
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            // The flag is changed on the voucher object held in the list. Posting the position
            // makes the fragment rebind that row so the change shows.
            val withProgress = markedVouchers.doOnSubscribe {
                voucher.isInProgress = true
                selectedPosition.setValue(position)
            }
            // Clears the flag and redraws the row before routing the error. The empty error
            // callback in subscribe only keeps the stream from treating the error as unhandled.
            val withProgressReset = withProgress.doOnError { e ->
                voucher.isInProgress = false
                selectedPosition.setValue(position)
                handleError(e)
            }
            // On success an analytics event is sent, the list is replaced with the updated one,
            // and the same row is redrawn.
            val observer = withProgressReset.subscribe({ updatedVouchers ->
                analyticsTracker.execute(BoostConnectCarouselTileEvent(), null)
                loading.setValue(true)
                this@VoucherDetailsViewModel.vouchers.setValue(updatedVouchers)
                selectedPosition.setValue(position)
            }, { })
            disposables.add(observer)
        }
    }
}
