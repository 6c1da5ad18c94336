/*
 * Runs the delivery-method selection screen on top of DeliveryTypeBaseViewModel. It keeps the
 * entered postcode, asks the checkout repository whether that postcode is covered, and turns the
 * answer into postcode-check state, a redirect or a retry snackbar. Both postcode requests run on
 * the io scheduler and deliver on the main thread. The service type and deliveryMethodIndex
 * together decide whether confirming saves a store or loads delivery types, and which button title
 * shows.
 */
package app.deliverymethod.viewmodel

import androidx.lifecycle.MutableLiveData

import a9.ErrorListener

import app.address.error.ApiException
import app.address.error.AppException as ServiceException

import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult
import be.dralera.my.R

import io.reactivex.android.schedulers.AndroidSchedulers

import app.module.LogSink

import tracking2.ParentEvent
import tracking2.TrackingUtils

import app.ui.base.PostTrueAction

import app.navigation10.Navigator

import javax.inject.Inject

import navigation.screens.MainNavigator

import app.checkout.delivery.CheckoutRepository
import app.checkout.delivery.DeliveryTypeBaseViewModel
import app.checkout.delivery.SnackbarMessage

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

import app.navigation16.ErrorDialogPresenter

import io.reactivex.schedulers.Schedulers

/**
 * Most dependencies go straight to the base class. The repository is also kept here for the two
 * postcode requests. checkPostcodeErrorHandler is held apart as the default handler those requests
 * pass to handleError.
 */
class ChooseDeliveryMethodViewModel @Inject constructor(
    private val orderDetailsInteractor: CheckoutRepository,
    log: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    internal val checkPostcodeErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    alertMessageNavigator: ErrorDialogPresenter,
    fastDeliveryDetailsNavigator: Navigator,
    checkoutNavigator: MainNavigator,
    moreErrorHandler: UnifiedErrorHandler
) : DeliveryTypeBaseViewModel(
    orderDetailsInteractor,
    log,
    unifiedErrorHandler,
    specificErrorHandler,
    analyticsTracker,
    alertMessageNavigator,
    fastDeliveryDetailsNavigator,
    checkoutNavigator,
    moreErrorHandler
) {

    /**
     * Postcode being entered; every reader here treats a missing value as the empty string.
     */
    val postcodeLiveData = MutableLiveData<String>()

    /**
     * First is whether the postcode is covered. Second is the message to show: the check result's
     * message, or a postalCode field error, which is always posted with false.
     */
    val postcodeCheckLiveData: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()

    /**
     * True once a check result has been posted. The observer in init clears it again whenever the
     * postcode is emitted.
     */
    var showPostcodeError = false
    /**
     * Chosen delivery method, -1 before any choice. Only 0 changes behaviour here: with service
     * type 1 it sends confirmation to selectStore and uses the zip-code confirm button title.
     */
    var deliveryMethodIndex = -1

    init {
        hideLoading()
        headerTitle.postValue(R.string.select_delivery_method)
        // observeForever has no lifecycle owner, so this runs on every postcode emission,
        // including the post from applyDeliveryDefaults.
        postcodeLiveData.observeForever {
            // A changed postcode makes the previous check result stale.
            showPostcodeError = false
        }
    }

    /**
     * Chooses a reaction by error type. An unknown-identifier API error gets a non-cancelable
     * dialog, and a validation failure updates the postcode check. A failed save offers a retry,
     * and anything else goes to the base class with the given default handler.
     */
    override fun handleError(throwable: Throwable, defaultHandler: (Throwable) -> Unit) {
        when {
            throwable is ApiException && throwable.reasonCode == "unknownIdentifier" ->
                alertMessageNavigator.showConfirmDialog(
                    R.string.time_slot_reservation_unknown_delivery_type_error_dialog_title,
                    R.string.time_slot_reservation_unknown_delivery_type_error_dialog_message,
                    R.string.application_error_dialog_positive_button_title,
                    cancelable = false
                )
            throwable is ServiceException.ClientValidationException -> {
                // Only fields of type postalCode are used and other invalid fields are dropped.
                // Several postalCode fields can coalesce, since postValue keeps only the latest
                // value before it reaches the main thread.
                throwable.invalidFields.forEach { invalidField ->
                    when (invalidField.fieldType) {
                        "postalCode" -> {
                            postcodeCheckLiveData.postValue(Pair(false, invalidField.errorMessage))
                        }
                    }
                }
            }
            throwable is ServiceException.CauseException -> {
                // Saving failed: offer a retry for the selected service type.
                when (selectedServiceType.value) {
                    // Type 1 retries by saving the current postcode again through selectStore.
                    1 -> {
                        snackbarEvents.postValue(
                            SnackbarMessage(
                                R.string.order_details_postcode_not_saved_snackbar_text,
                                R.string.order_details_store_not_saved_snackbar_retry
                            ) { selectStore(postcodeLiveData.value ?: "") }
                        )
                    }
                    // Type 2 retries by reloading delivery types; any other service type gets no
                    // snackbar.
                    2 -> {
                        snackbarEvents.postValue(
                            SnackbarMessage(
                                R.string.order_details_store_not_saved_snackbar_text,
                                R.string.order_details_store_not_saved_snackbar_retry
                            ) { loadDeliveryTypes() }
                        )
                    }
                }
            }
            else -> {
                super.handleError(throwable, defaultHandler)
            }
        }
    }

    /**
     * Service type 1 with method 0 saves the postcode through selectStore. Every other combination
     * loads delivery types, for example type 1 with index 2, or type 2 with any index.
     */
    override fun showDeliveryTypes() {

        when (selectedServiceType.value) {
            1 -> {
                if (deliveryMethodIndex == 0) {
                    selectStore(postcodeLiveData.value ?: "")
                } else {
                    loadDeliveryTypes()
                }
            }
            else -> {
                loadDeliveryTypes()
            }
        }
    }

    /**
     * Checks coverage of the current postcode with the free-typing flag. A covered postcode
     * redirects straight on with Redirect(1, false) and posts no check state. An uncovered one
     * goes through onPostcodeChecked.
     */
    override fun onFreeTypingToggled(isOn: Boolean) {
        val params = CheckoutRepository.PostcodeCheckParams(postcodeLiveData.value ?: "")
        disposables.add(
            orderDetailsInteractor
                .isPostcodeCovered(params, isOn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnSubscribe { PostTrueAction(this).invoke() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribe(
                    { result ->
                        if (result.isCovered) {
                            redirectLiveData.postValue(RedirectionInfo.Redirect(1, false))
                        } else {
                            onPostcodeChecked(result)
                        }
                    },
                    { error -> handleError(error) { checkPostcodeErrorHandler.onHandle(it) } }
                )
        )
    }

    override fun getButtonTitle(serviceType: Int): Int =
        when (serviceType) {
            1 -> {
                when (deliveryMethodIndex) {
                    0 -> R.string.time_slot_reservation_zip_code_confirm_button_title
                    else -> super.getButtonTitle(serviceType)
                }
            }
            else -> super.getButtonTitle(serviceType)
        }

    /**
     * Base defaults are applied first. Posting the default postcode then fires the init observer,
     * which clears showPostcodeError.
     */
    override fun applyDeliveryDefaults(defaults: CheckoutRepository.CheckoutDefaultsInfoParam) {
        super.applyDeliveryDefaults(defaults)
        postcodeLiveData.postValue(defaults.checkoutDefaultsInfo.postcode)
    }

    /** A saved store or postcode moves on to the next step, as a covered postcode does. */
    override fun onStoreSelected(result: Boolean) {
        // A false result is ignored.
        if (result) redirectLiveData.postValue(RedirectionInfo.Redirect(1, false))
    }

    override fun openRedirect(redirect: RedirectionInfo.Redirect) {
        TrackingUtils.trackAction(
            analyticsTracker,
            "[PERF] HTTP: Choose delivery type",
            "[PERF] Overall: Choose delivery type",
            "leave_action",
            ::trackChooseDeliveryStop
        )
        redirectLiveData.postValue(redirect)
    }

    /**
     * Unlike onFreeTypingToggled, this passes every result, covered or not, to onPostcodeChecked
     * and never redirects itself.
     */
    fun confirmPostcode() {

        val postcode = postcodeLiveData.value ?: ""
        disposables.add(
            orderDetailsInteractor
                .checkPostcode(postcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnSubscribe { PostTrueAction(this).invoke() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribe(
                    ::onPostcodeChecked,
                    { error -> handleError(error) { checkPostcodeErrorHandler.onHandle(it) } }
                )
        )
    }

    /**
     * The flag is set at once, while postValue delivers later on the main thread. An observer of
     * postcodeCheckLiveData therefore already sees showPostcodeError as true.
     */
    private fun onPostcodeChecked(result: PostcodeCoveringResult) {
        hideLoading()
        postcodeCheckLiveData.postValue(Pair(result.isCovered, result.message))
        showPostcodeError = true
    }

    /**
     * Passed to trackAction as its stop callback; sends the overall leave event.
     */
    private fun trackChooseDeliveryStop() {
        analyticsTracker.track(ParentEvent("[PERF] Overall: Choose delivery type", "leave_action"), null)
    }
}
