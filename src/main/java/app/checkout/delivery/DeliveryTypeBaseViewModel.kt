/*
 * Drives the checkout step where a delivery method is chosen. It loads the offered delivery types
 * and cart defaults, turns them into LiveData for the screen, and sends the chosen address, slot
 * or store to CheckoutRepository. Repository calls run on the io scheduler, are observed on the
 * main thread and register their disposable in disposables. Most of them also show loading while
 * they run. Results that move on go to redirection handlers or to openRedirect, while failures
 * funnel into handleError, which maps exception types and reason codes to dialogs, snackbars or
 * error handlers. currentServiceType, kept current by the init subscription, decides whether a
 * selection first needs the change-service confirmation, and subclasses supply screen navigation
 * through four abstract methods.
 */
package app.checkout.delivery

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import app.address3.AddressShortInfo
import app.checkout.CheckoutBaseViewModel
import app.checkout.store.StoreShortInfo
import app.data2.SingleLiveEvent
import app.usecase.resolve
import a9.ErrorListener
import app.binding.combine.zip
import app.module.LogSink
import app.navigation10.Navigator
import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.delivery.options.ChangeDeliveryServiceAction
import app.ui.base.PostTrueAction
import checkout.delivery.DeliveryTypeParam
import navigation.screens.MainNavigator
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.my.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tracking2.ParentEvent
import tracking2.TrackingUtils

/**
 * Two UnifiedErrorHandler instances are taken: unifiedErrorHandler goes to the base class, while
 * the private moreErrorHandler is used only for checkout error types 12, 11, 10 and 4 in
 * handleError.
 */
abstract class DeliveryTypeBaseViewModel(
    val interactor: CheckoutRepository,
    log: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    alertMessageNavigator: ErrorDialogPresenter,
    internal val fastDeliveryDetailsNavigator: Navigator,
    checkoutNavigator: MainNavigator,
    private val moreErrorHandler: UnifiedErrorHandler,
) : CheckoutBaseViewModel(
    log,
    unifiedErrorHandler,
    specificErrorHandler,
    checkoutNavigator,
    alertMessageNavigator,
) {

    /**
     * Receives every snackbar raised here: the no-service text for checkout error 0, and the
     * store-not-saved text with a retry for error 7 and for the key "storeNotFound".
     */
    val snackbarEvents = SingleLiveEvent<SnackbarMessage>()

    val navigationEvents = SingleLiveEvent<SnackbarMessage>()

    val bottomButtonTitle = MutableLiveData<Int>()
    val serviceIndex = MutableLiveData<Int>()
    val headerTitle = MutableLiveData<Int>()
    val availableServices = MutableLiveData<List<Int>>()
    val selectedServiceType = MutableLiveData<Int>()
    val isServiceChanging = MutableLiveData<Boolean>()
    val pendingServiceChange = MutableLiveData<Pair<Boolean, Int>>()
    val addressAvailable = MutableLiveData<Boolean>()

    /**
     * An empty string means no pending key; applyDeliveryDefaults handles a non-empty key once and
     * then resets it to empty.
     */
    val pendingErrorKey = MutableLiveData<String>("")
    /**
     * Fed only by the checkoutInfoUpdates subscription in init; isServiceChangeRequired compares
     * requested services against it.
     */
    val currentServiceType = MutableLiveData<Int>()
    /**
     * Used as the store id when the store-not-saved snackbar's retry runs selectStore, with an
     * empty id when no value is set.
     */
    val pendingServiceId = MutableLiveData<String>()
    /** Id of an address added or edited on another screen, to be picked in the address list. */
    val pendingMessage = MutableLiveData<String>()
    /** Whether the store search accepts queries. */
    val searchEnabled = MutableLiveData<Boolean>()
    /**
     * When null, a recoverable error selects the repository's current address instead; when set,
     * the text is passed on in a FlaggedException.
     */
    var pendingFreeTypedAddress: String? = null
    val isAddressCovered: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Disabled only when the selected service is 1 and the address is covered; for example service
     * 0 gives true, service 1 with coverage false gives true, service 1 with coverage true gives
     * false.
     */
    val bottomButtonEnabled: MediatorLiveData<Boolean> =
        zip(selectedServiceType, isAddressCovered) { serviceId, isAvailable ->
            serviceId != 1 || !isAvailable
        }
    /**
     * Needed for collection: selectDeliveryAddress does nothing for service 2 while this is null.
     */
    var selectedSlot: StoreShortInfo? = null
    /**
     * Set to true by applyDeliveryDefaults whenever the restored service is anything other than 3.
     */
    var isDeliveryTypeChosen = false
    /**
     * Passed unchanged to selectCollectService as its force flag.
     */
    var forceReservation: Boolean = false
    /**
     * Posted by applyDeliveryDefaults with the offered types, icons, preselected service, names
     * and USP flag.
     */
    val deliveryTypeState = SingleLiveEvent<DeliveryTypeParam>()
    /**
     * Starts at -1 and is passed as is to getDeliveryInfo and selectCollectService alongside
     * selectedSlot.
     */
    var slotIndex = -1

    /**
     * Initial screen values are set before the subscription so observers see a header, a
     * no-service button title, index 0 and no address before any service arrives.
     */
    init {
        headerTitle.value = R.string.select_delivery_method
        bottomButtonTitle.value = R.string.order_details_no_service_selected_bottom_button_text
        serviceIndex.value = 0
        addressAvailable.value = false

        // Keeps currentServiceType in step with each checkout info update; errors in the stream go
        // to handleError.
        resolve(interactor.checkoutInfoUpdates)
            .map { info -> info.service }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ serviceType -> currentServiceType.value = serviceType }, { handleError(it) })
            .let { disposables.add(it) }
    }

    /**
     * Branches are tested in order and the first match wins, so a throwable matching several types
     * is handled by the earliest branch.
     */
    override fun handleError(throwable: Throwable) {
        // The cart is refreshed before the error is shown. A failing refresh comes back into this
        // method as a new error, unless it is itself cause-wrapped.
        if (throwable is AppException.CauseException) {
            // Runs before any dialog for cause-wrapped errors; observeCartUpdates does not route a
            // failing CauseException back here, so this refresh cannot start another refresh.
            observeCartUpdates()
            // A ServerGenericException whose error list holds an entry of type
            // "LocationServiceError" shows the address-not-covered dialog rather than a generic
            // error.
            if (throwable is ServerGenericException && throwable.errors.find { it.type == "LocationServiceError" } != null) {
                showAddressNotCoveredDialog()
            } else if (throwable is ApiException && throwable.reasonCode != null) {
                // Reason codes that handleErrorKey does not know produce no message at all.
                handleErrorKey(throwable.reasonCode)
            } else {
                unifiedErrorHandler.onHandle(throwable)
            }
        } else if (throwable is AppException.CheckoutException) {
            // Any checkout type not listed here, for example 2 or 9, gets no reaction.
            when (throwable.type) {
                // Type 5 carries its own title and message, shown with the standard positive
                // button.
                5 -> {
                    alertMessageNavigator.showAlertDialog(
                        throwable.title,
                        throwable.message,
                        R.string.application_error_dialog_positive_button_title,
                    )
                }

                0 -> {
                    snackbarEvents.postValue(
                        SnackbarMessage(
                            R.string.order_details_no_service_snackbar_text
                        )
                    )
                }

                1 -> {
                    checkoutNavigator.showStoreNotSelectedDialog()
                }

                7 -> {
                    snackbarEvents.postValue(
                        SnackbarMessage(
                            R.string.order_details_store_not_saved_snackbar_text,
                            R.string.order_details_store_not_saved_snackbar_retry,
                            action = { selectStore(pendingServiceId.value ?: "") }
                        )
                    )
                }

                8 -> {
                    alertMessageNavigator.showConfirmDialog(
                        R.string.time_slot_selection_user_journey_error_title,
                        R.string.time_slot_selection_user_journey_error_message,
                        R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                        positiveAction = { showDeliveryTypes() },
                    )
                }

                // These types are re-expressed as an ApiException with response code 200 and the
                // type as reason code, so type 10 reaches moreErrorHandler with reasonCode "10".
                12, 11, 10, 4 -> {
                    moreErrorHandler.onHandle(
                        ApiException(
                            responseCode = 200,
                            reasonCode = throwable.type.toString()
                        )
                    )
                }
            }
        } else if (specificErrorHandler.isRecoverable(throwable)) {
            // The argument is the free-typing-disabled flag, and FlaggedException receives its
            // negation. If the flag lookup fails, the flag counts as not set.
            val errListener: (Boolean) -> Unit = { isInError ->
                if (pendingFreeTypedAddress == null) {
                    // Without a typed address, the current address is fetched and selected with
                    // service 0.
                    resolve(interactor.currentAddress)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading() }
                        .doOnEvent { _, _ -> hideLoading() }
                        .subscribe(
                            { address ->
                                selectDeliveryAddress(0, address)
                            },
                            {
                                // An error without a message gives an empty key, which
                                // handleErrorKey ignores.
                                handleErrorKey(it.message ?: "")
                            },
                        )
                        .let { disposables.add(it) }
                } else {
                    specificErrorHandler.onError(
                        AppException.FlaggedException(pendingFreeTypedAddress ?: "", !isInError),
                    )
                }
            }
            // free typing of addresses can be switched off by a feature flag
            interactor.orderMapper.execute("feature.address.freetyping.disabled")
                .map { flag -> flag.toBoolean() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isDisabled ->
                        errListener(isDisabled)
                    },
                    {
                        errListener(false)
                    },
                )
                .let { disposables.add(it) }
        } else if (throwable is AppException.FastDeliveryException) {
            // Only fast delivery type 0, no available time slots, gets its own dialog; other types
            // go to the base handler.
            when (throwable.type) {
                0 -> {
                    alertMessageNavigator.showConfirmDialog(
                        R.string.fast_delivery_timeslots_no_available_title,
                        R.string.fast_delivery_timeslots_no_available_message,
                        R.string.fast_delivery_timeslots_no_available_done_button_title,
                        positiveAction = {},
                    )
                }

                else -> {
                    super.handleError(throwable)
                }
            }
        } else if (throwable is ApiException && throwable.reasonCode == "unknownIdentifier") {
            // Shows the same dialog as handleErrorKey does for the key "unknownIdentifier", here
            // for an ApiException carrying that reason code directly.
            alertMessageNavigator.showConfirmDialog(
                R.string.time_slot_reservation_unknown_delivery_type_error_dialog_title,
                R.string.time_slot_reservation_unknown_delivery_type_error_dialog_message,
                R.string.application_error_dialog_positive_button_title,
            )
        } else {
            super.handleError(throwable)
        }
    }

    /**
     * Success opens screen 1, the slot step, that the forced redirection names. Failures go through
     * handleError. This method is final, so subclasses cannot change this step.
     */
    final override fun navigateToNextStep() {
        // The step call takes no argument; only its success triggers the redirect, so no redirect
        // happens when it fails.
        interactor.checkoutStep.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openRedirect(RedirectionInfo.Redirect(1, false)) },
                { handleError(it) },
            ).let { disposables.add(it) }
    }

    /**
     * Reloads the delivery info for the selected service and selects the returned address, asking
     * for confirmation first when that would change the current service.
     */
    fun loadDeliveryTypes() {
        // 3 is the fallback when no service is selected; selectDeliveryAddress ignores 3, so a
        // load without a selection ends without selecting anything.
        val serviceType = selectedServiceType.value ?: 3
        interactor.getDeliveryInfo(
            serviceType,
            selectedSlot,
            slotIndex,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnSubscribe {
                // Starts the "[PERF] Overall: Choose delivery type" trace with "enter_action";
                // onBannerAbandoned ends the same trace name with "leave_action".
                analyticsTracker.execute(
                    ParentEvent("[PERF] Overall: Choose delivery type", "enter_action"),
                ) {}
            }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe(
                { address ->
                    if (isServiceChangeRequired(serviceType)) {
                        // serviceType was read when the load started, so a selection made while it
                        // ran does not change which service is applied.
                        confirmServiceChange { selectDeliveryAddress(serviceType, address) }
                    } else {
                        selectDeliveryAddress(serviceType, address!!)
                    }
                },
                { error ->
                    handleErrorWithRetry(error) { loadDeliveryTypes() }
                },
            ).let { disposables.add(it) }
    }

    /**
     * Services 0 and 1 share the delivery title, 2 gets the collection title, and any other id,
     * including 3, gets the no-service title.
     */
    open fun getButtonTitle(serviceId: Int): Int = when (serviceId) {
        0, 1 -> {
            R.string.order_details_delivery_service_selected_bottom_button_text
        }

        2 -> {
            R.string.order_details_collect_service_selected_bottom_button_text
        }

        else -> R.string.order_details_no_service_selected_bottom_button_text
    }

    /**
     * True when the current service differs from the requested one and is not 3. For example,
     * current 0 with requested 2 gives true, current 3 gives false, and a current value that was
     * never set also gives true.
     */
    fun isServiceChangeRequired(serviceId: Int): Boolean {
        return (currentServiceType.value != serviceId) &&
            currentServiceType.value != 3
    }
    /**
     * Turns cart defaults into the screen's delivery-type state and replays a pending error key.
     */
    open fun applyDeliveryDefaults(defaults: CheckoutRepository.CheckoutDefaultsInfoParam) {
        val checkoutDefaultsInfo = defaults.checkoutDefaultsInfo
        val restoredServiceType = checkoutDefaultsInfo.service
        val availableServices = defaults.deliveryTypes

        // A restored 3 picks a service only if exactly one is offered: types [2] give 2, types [0,
        // 2] give null, leaving no preselection.
        val newSVCType = if (restoredServiceType == 3) {
            if (availableServices.size == 1) {
                availableServices.first()
            } else {
                null
            }
        } else {
            isDeliveryTypeChosen = true
            restoredServiceType
        }

        // When service 1 is offered, the loading indicator is left showing here.
        if (!availableServices.contains(1)) {
            hideLoading()
        }

        // The title follows the restored service from the defaults, not newSVCType.
        bottomButtonTitle.postValue(getButtonTitle(checkoutDefaultsInfo.service))

        // Null entries are dropped from the offered types before they reach DeliveryTypeParam,
        // while the size check above counts them.
        val availableServices1 = defaults.deliveryTypes.filterNotNull()
        // service icons are resolved for the order details scope only
        val iconScope = "OrderDetails"
        if (iconScope != "OrderDetails") {
            throw AppException.UnknownException("Unknown icon scope: $iconScope")
        }
        // Icons are keyed by service name, one for delivery and one for collection.
        val serviceIcons: Map<String, Int> = mapOf(
            "Delivery" to R.drawable.ic_next_day_delivery,
            "Collection" to R.drawable.ic_collect_delivery,
        )
        val serviceNames1 = defaults.deliveryNames
        val deliveryInstructions1 = defaults.isUspScreenEnabled

        val deliveryParam = DeliveryTypeParam(
            availableServices1,
            serviceIcons,
            newSVCType,
            serviceNames1,
            deliveryInstructions1,
        )
        // postValue lets this run off the main thread, but the pendingErrorKey write below uses
        // setValue, which LiveData allows only on the main thread.
        deliveryTypeState.postValue(deliveryParam)

        // if the error is pending error then handle it
        pendingErrorKey.value?.let { pendingErrorKey ->
            if (pendingErrorKey.isNotEmpty()) {
                handleErrorKey(pendingErrorKey)
                // Cleared after handling so the same key is not shown again on the next defaults
                // update.
                this.pendingErrorKey.value = ""
            }
        }
    }
    /**
     * The positive button only closes the dialog; the negative one opens page 1 of
     * fastDeliveryDetailsNavigator.
     */
    fun showAddressNotCoveredDialog() {
        alertMessageNavigator.showCustomDialog(
            R.string.fast_delivery_address_is_not_covered_dialog_title,
            R.string.fast_delivery_address_is_not_covered_dialog_message,
            R.string.fast_delivery_address_is_not_covered_dialog_positive_button_title,
            R.string.fast_delivery_address_is_not_covered_dialog_negative_button_title,
            positiveAction = {},
            negativeAction = {
                fastDeliveryDetailsNavigator.openPage(1)
            },
        )
    }

    /**
     * Maps error keys to messages; unknown keys, including an empty key, are ignored.
     */
    fun handleErrorKey(errorKey: String) {
        when (errorKey) {
            "unknownIdentifier" -> {
                alertMessageNavigator.showConfirmDialog(
                    R.string.time_slot_reservation_unknown_delivery_type_error_dialog_title,
                    R.string.time_slot_reservation_unknown_delivery_type_error_dialog_message,
                    R.string.application_error_dialog_positive_button_title,
                )
            }

            "storeNotFound" -> {
                snackbarEvents.postValue(
                    SnackbarMessage(
                        R.string.order_details_store_not_saved_snackbar_text,
                        R.string.order_details_store_not_saved_snackbar_retry,
                        action = { selectStore(pendingServiceId.value ?: "") },
                    ),
                )
            }

            "deliveryAddressNotFound" -> {
                alertMessageNavigator.showConfirmDialog(
                    R.string.fast_delivery_address_not_found_dialog_title,
                    R.string.fast_delivery_address_not_found_dialog_message,
                    R.string.fast_delivery_address_not_found_dialog_positive_button_title,
                    positiveAction = {},
                )
            }

            "addressIsNotApplicableForDelivery" -> {
                showAddressNotCoveredDialog()
            }
        }
    }
    /**
     * No negative action is given, so cancelling leaves the service unchanged and changeService
     * never runs.
     */
    fun confirmServiceChange(changeService: () -> Unit) {
        // On confirm, the change is tracked with the selected service, or 3 when none is selected,
        // before changeService runs.
        alertMessageNavigator.showCustomDialog(
            R.string.change_service_alert_title,
            R.string.change_service_alert_message,
            R.string.change_service_alert_confirm,
            R.string.change_service_alert_cancel,
            positiveAction = {
                analyticsTracker.execute(
                    ChangeDeliveryServiceAction(
                        selectedServiceType.value ?: 3,
                    ),
                    null,
                )
                changeService()
            },
        )
    }
    /**
     * Checkout-specific errors are handled as in handleError; any other error shows the unified
     * error screen, whose retry button runs [retry].
     */
    fun handleErrorWithRetry(throwable: Throwable, retry: () -> Unit) {
        // A delivery info load with no service chosen yet (type 0) gets the no-service snackbar.
        if (throwable is AppException.CheckoutException) return handleError(throwable)
        // The lambda attaches retry to the error item before handing it to the unified handler's
        // error action, so the error screen's retry repeats the failed request.
        handleError(throwable) { error ->
            unifiedErrorHandler.onHandle(error, errorAction = { item ->
                item.retryAction = retry
                unifiedErrorHandler.errorAction(item)
            })
        }
    }

    /**
     * Refreshes the cart and ignores a successful result.
     */
    fun observeCartUpdates() {
        // A failing CauseException goes straight to the unified handler, because sending it back
        // to handleError would refresh the cart again.
        interactor.cartService.refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                { if (it is AppException.CauseException) unifiedErrorHandler.onHandle(it) else handleError(it) },
            )
            .let { disposables.add(it) }
    }

    /**
     * Each address change reloads the delivery types for the selected service; stream errors go to
     * handleError.
     */
    fun observeAddressChanges() {
        resolve(interactor.addressChanges)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadDeliveryTypes()
                },
                {
                    handleError(it)
                },
            ).let { disposables.add(it) }
    }

    /**
     * Starts the service selection that matches svcType, or does nothing when no branch matches.
     */
    fun selectDeliveryAddress(svcType: Int, deliveryAddress: AddressShortInfo) {
        // Copied to a local so the null check and the collect call see the same slot.
        val slot = selectedSlot
        when {
            // Collection (2) needs a slot; with no slot, or with any service other than 0, 1 or 2,
            // nothing is requested.
            svcType == 2 && slot != null -> {
                interactor.selectCollectService(slot, slotIndex, forceReservation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribe(RedirectionHandler2(this)::invoke, { handleError(it) })
                    .let { disposables.add(it) }
            }

            // Delivery services 0 and 1 send the address; the result goes to RedirectionHandler,
            // not RedirectionHandler2.
            svcType == 0 || svcType == 1 -> {
                interactor.selectDeliveryService(svcType, deliveryAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribe(RedirectionHandler(this)::invoke, { handleError(it) })
                    .let { disposables.add(it) }
            }
        }
    }

    /**
     * Saves the store and then lets the subclass react through onStoreSelected, with a
     * change-service confirmation when the service would change.
     */
    fun selectStore(storeId: String) {
        // Read before the request, so the change check uses the service selected when the store
        // was picked.
        val serviceType = selectedServiceType.value ?: 3
        interactor.selectStore(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnSubscribe { PostTrueAction(this).invoke() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe(
                { result ->
                    if (isServiceChangeRequired(serviceType)) {
                        confirmServiceChange { onStoreSelected(result) }
                    } else {
                        onStoreSelected(result!!)
                    }
                },
                { error ->
                    handleErrorWithRetry(error) { selectStore(storeId) }
                },
            )
            .let { disposables.add(it) }
    }

    /**
     * Loads the cart's checkout defaults together with the offered delivery types and the USP
     * flag. The offered types go, sorted and without nulls, to availableServices; the defaults
     * then go to applyDeliveryDefaults.
     */
    @Suppress("UNCHECKED_CAST")
    fun onViewCreated() {
        // The cart's result is mapped to checkout defaults; the unchecked cast is not checked at
        // runtime, and any exception thrown inside flatMap reaches handleError through onError.
        interactor.userDeliveryService.observeCart()
            .flatMap { cart -> CartFeatureFlowMapper(interactor)(cart) as Single<CheckoutRepository.CheckoutDefaultsInfoParam> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { OnCartChangedLambda(this)(it) }
            .doOnSuccess { NonNullIntegerListCollector(this)(it, null) }
            .subscribe({ ApplyCartResultLambda(this)(it) }, { handleError(it) })
            .let { disposables.add(it) }
    }

    /**
     * A guest who gave a new postcode before reaching this screen has it sent with the cart;
     * without one nothing happens.
     */
    fun onViewCreated3(newPostalCodeForGuest: String?) {
        // A null postcode returns at once without a request.
        val postcode = newPostalCodeForGuest ?: return
        // Success needs no handling here; only failures reach handleError.
        interactor.checkPostcode(postcode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribe({}, { handleError(it) })
            .let { disposables.add(it) }
    }

    /**
     * The options menu with the help entry exists once the step is on screen, so the HTTP part of
     * the "Choose delivery type" performance trace starts here.
     */
    fun onHelpMenuCreated() {
        ChooseDeliveryTypeTrace(this).invoke()
    }

    /**
     * The user closed the open delivery-type sheet with back, without choosing: the "Choose
     * delivery type" performance trace ends here, as it does when a redirect leaves the step.
     */
    fun onBannerAbandoned() {
        // Ends the same overall trace that loadDeliveryTypes starts, together with the HTTP trace
        // begun by onHelpMenuCreated.
        TrackingUtils.trackActionSimple(
            analyticsTracker,
            "[PERF] HTTP: Choose delivery type",
            "[PERF] Overall: Choose delivery type",
            "leave_action",
        )
    }

    /** Back from a screen opened from here (address form, store search): its loading ends. */
    fun onCloseActivity() {
        // Hides the loading that the opened screen's request left showing.
        hideLoading()
    }

    /**
     * Called when the confirm button of the checkout error 8 dialog is pressed.
     */
    abstract fun showDeliveryTypes()

    /**
     * Receives the Boolean result of selectStore, after the change-service confirmation when one
     * is needed.
     */
    abstract fun onStoreSelected(result: Boolean)

    /**
     * Receives the redirect built by navigateToNextStep after the checkout step succeeds.
     */
    abstract fun openRedirect(redirect: RedirectionInfo.Redirect)

    /** Called when the user switches between the address list and typing an address freely. */
    abstract fun onFreeTypingToggled(usingFreeTyping: Boolean)
}
