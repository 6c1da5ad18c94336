package app.address.add

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.routing.AddressNavigator
import app.manageaddress.AddressFormValidator
import app.manageaddress.BaseFormViewModel
import app.manageaddress.ManageAddressFormViewModel
import app.manageaddress.ManageAddressSdkViewModel
import address.AddressNavigation
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddAddressPresenter @Inject constructor(
    val interactor: ManageAddressInteractor,
    holder: ManageAddressFormViewModel,
    validator: AddressFormValidator,
    log: LogSink,
    addressNavigation: AddressNavigator,
    googleMapNavigator: AddressNavigation,
    unifiedErrorHandler: UnifiedErrorHandler,
    val tsrjErrorHandler: UnifiedErrorHandler,
    alertMessageNavigator: ErrorDialogPresenter,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    stringRepository: StringProvider
) : ManageAddressSdkViewModel<ManageAddressRequest>(
    holder, interactor, validator, log,
    addressNavigation, googleMapNavigator, unifiedErrorHandler,
    alertMessageNavigator, analyticsTracker, stringRepository
) {

    /** Whether the form's submit button is enabled. */
    val isSubmitEnabled = MutableLiveData<Boolean>()

    /** Set by the screen from its arguments before the initial data loads. */
    var showWarningDialog = false

    /** The delivery type the screen was opened for; 3 when the screen got no arguments. */
    var preselectedDeliveryType = 3

    /** The form's field validation, run once more right before the address is submitted. */
    private val remoteDataSource = validator

    /** The form whose fields are submitted. */
    val addressFormViewModel: ManageAddressFormViewModel = holder

    /** A saved address closes the screen; no address id is handed back. */
    private val submitResult: (Int) -> Unit = { addressNavigation.finishWithAddressId(null) }

    init {
        // The submit button starts disabled.
        BaseFormViewModel.setSubmitButtonState(this, false)
    }

    fun submitAddress() {
        // buildRequest() runs now, while the chain is assembled. The returned Completable is
        // subscribed only after the observe step completes.
        val addressResultObserver =
            remoteDataSource.observe(addressFormViewModel).andThen(
                interactor.manageAddressUseCase.execute(addressFormViewModel.buildRequest()) as Completable
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { addressFormViewModel.onSubmitStarted() }
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribe(SubmitResultAction(submitResult, 0)) { error ->
                    handleAddressError(error, ErrorHandlerAction(this))
                }

        // Kept in disposables so it is disposed together with the presenter's other subscriptions.
        disposables.add(addressResultObserver)
    }

    /** Error messages left from an earlier attempt are cleared when a new submit starts. */
    private fun ManageAddressFormViewModel.onSubmitStarted() = clearErrors()
}
