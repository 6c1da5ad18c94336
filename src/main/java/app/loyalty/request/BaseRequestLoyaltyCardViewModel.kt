/*
 * Drives a form for requesting a loyalty card. On construction it loads countries, the default
 * country ISO, string rules and communication preferences in parallel and zips them into one
 * RequestCardModel handed to the FormLoad helper actions. Typing or leaving a field validates that
 * one field and posts or clears its error through holder.errorFor, while submitRequest validates
 * everything, sends the request, fetches a Loyalty, stores it and then navigates by
 * navigationType.rootScreen. Every failure ends in handleError, and every subscription is added to
 * disposables.
 */
package app.loyalty.request

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.usecase.resolve
import app.loyalty.navigation.LoyaltyNavigator
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.performance.trace.PerformanceTracer
import app.textinput.TextInputCallback
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.loyalty.entity.retrofit.request.RequestLoyaltyCardRequest
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.user.model.request.ManageAddressRequest
import be.dralera.feature.user.model.retrofit.request.CountryRequest
import be.dralera.my.R
import navigation.strategy.NavigationStrategy
import tracking3.CardRequestedEvent
import tracking3.CardRequestedFailureEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Abstract because subclasses must supply handleUnexpectedError, which handleError calls for any
 * throwable it has no branch for.
 */
abstract class BaseRequestLoyaltyCardViewModel constructor(

    val interactor: LoyaltyCardDependencies,
    val holder: RequestLoyaltyCardFormHolder,
    val validator: RequestLoyaltyCardValidator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
    val loyaltyNavigator: LoyaltyNavigator,
    val alertMessageNavigator: ErrorDialogPresenter,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val performanceMonitor: PerformanceTracer

) : BaseViewModel(log), TextInputCallback {

    /**
     * Holds a string resource id, set only after a card request has fully succeeded.
     */
    val successMessage = MutableLiveData<Int>()

    /**
     * Must be assigned before a submit succeeds, because the success handler reads
     * navigationType.rootScreen and an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationType: NavigationStrategy

    /**
     * Passes the value of interactor.clock.resolve() to openDialer and serves as the
     * call-customer-service button action in the error dialogs.
     */
    val openCardAction: () -> Unit =
        { loyaltyNavigator.openDialer(interactor.clock.resolve()) }

    /**
     * Serves as the try-again dialog action, so a retry re-runs validation and the request for the
     * whole form.
     */
    val submitAction: () -> Unit =
        ::submitRequest

    init {
        val optIns = interactor.optInRepository.loadCountryResponses()
        val locale = interactor.defaultCountryIso()
        val rules = interactor.prefsRepository.execute(interactor.messages)
        val newsletterConfig = interactor.couponRepository
            .execute("mobile.appx.newsletters.loyalty.views")
        val communicationPrefs = newsletterConfig.flatMap(CommunicationPrefsLoader(interactor.selroRelService)::invoke)
        val prefs = communicationPrefs.map(OptGroupsMapper(interactor)::invoke)
        // Combine the form's reference data into one model
        val loaded = Single
            .zip(optIns, locale, rules, prefs) { countries, defaultCountryIso, countryRules, preferences ->
                RequestCardModel(countries, defaultCountryIso, countryRules, preferences)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Zip waits for all four loads and fails on the first one that fails. The hooks run in
        // chain order: subscribe action first, then success or error action, then the event action
        // for both outcomes, and only then the final handler.
        val subscribed = loaded.doOnSubscribe(FormLoadSubscribeAction(this)::invoke)
        val succeeded = subscribed.doOnSuccess(FormLoadSuccessAction(this)::invoke)
        val followedUp = succeeded.doOnError(FormLoadFollowUpAction(this)::invoke)
        val finished = followedUp.doOnEvent(FormLoadEventAction(this)::invoke)
        val observer = finished.subscribe(
            FormLoadResultHandler(this)::invoke,
            FormLoadErrorHandler(this)::invoke
        )
        disposables.add(observer)
    }

    /**
     * The submitted text itself is the key passed to validateField and errorFor. An emitted
     * InvalidField posts its message, and completing empty means valid and clears the error.
     */
    final override fun onTextSubmitted(text: String) {
        val validation = validator
            .validateField(holder, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = validation.subscribe(
            {
                holder.errorFor(text).postValue(it.errorMessage)
            },
            ::handleError,
            {
                holder.errorFor(text).postValue(null)
            }
        )
        disposables.add(observer)
    }

    final override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.ClientValidationException -> {
                // distinct records each failing field once in tracking, even with several errors.
                // Every message is still posted, so the last one for a field is what remains.
                val invalidFields = throwable.invalidFields.map { it.fieldType }.distinct()
                analyticsTracker.execute(CardRequestedFailureEvent(invalidFields), null)
                throwable.invalidFields.forEach {
                    holder.errorFor(it.fieldType).postValue(it.errorMessage)
                }
            }
            is AppException.RequestCardException -> {
                analyticsTracker.execute(CardRequestedFailureEvent(), null)
                // The two Retalix reasons offer retry and customer service. The listed reasons
                // offer only customer service, and their negative button gets no action. Any other
                // reason is tracked but shows no dialog.
                when (throwable.reason) {
                    "abstractRetalixException",
                    "defaultRetalixException" -> {
                        alertMessageNavigator.showCustomDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonText = R.string.request_loyalty_card_dialog_try_again_title,
                            negativeButtonText = R.string.request_loyalty_card_dialog_call_customer_service_title,
                            positiveAction = submitAction,
                            negativeAction = openCardAction,
                        )
                    }
                    "anyLoyaltyCardTypeRequestIsDisabled",
                    "generationOfTheChecksumDigitFails",
                    "requestedCardIdLimitReached",
                    "physicalLoyaltyCardRequestIsDisabled",
                    "priroTroCardRequestIsDisabled",
                    "newCardIdLimitReached",
                    -> {
                        alertMessageNavigator.showCustomDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonText = R.string.request_loyalty_card_dialog_call_customer_service_title,
                            negativeButtonText = R.string.request_loyalty_card_dialog_negative_button_title,
                            positiveAction = openCardAction
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Unexpected errors go to the subclass hook first and then to the shared handler.
                handleUnexpectedError(throwable)
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }

    abstract fun handleUnexpectedError(throwable: Throwable)

    /**
     * A field that loses focus is checked on its own: its error text is set, or cleared when the
     * value passes.
     */
    fun onFieldFocusChanged(fieldName: String) {
        // Error text is set directly with value rather than postValue, which works because results
        // are observed on the main thread.
        validator.fetch(holder, fieldName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { invalidField -> holder.errorFor(fieldName).value = invalidField.errorMessage },
                ::handleError,
                { holder.errorFor(fieldName).value = null }
            )
            .also { disposables.add(it) }
    }

    fun submitRequest() {
        // If validation fails, the chain errors before the card request or the user call runs.
        val validation = validator.validateAll(holder)
        // Empty inputs become empty strings, but the country ISO stays null when no country is
        // chosen.
        val address = ManageAddressRequest(
            postcode = holder.postCode.input.value.orEmpty(),
            streetName = holder.streetName.input.value.orEmpty(),
            houseNumberName = holder.streetNumber.input.value.orEmpty(),
            box = holder.box.input.value.orEmpty(),
            city = holder.city.input.value.orEmpty(),
            country = CountryRequest(holder.country.valueLiveData.value?.isoCode, null)
        )
        // Preference items pass SelectedPrefFilter and PrefCodeFilter, and PrefCodeMapper turns
        // each into a code. A null state or null data yields an empty list.
        val preferenceCodes = holder.state.value?.data
            ?.asSequence()
            ?.filter(SelectedPrefFilter)
            ?.filter(PrefCodeFilter)
            ?.map(PrefCodeMapper)
            ?.toList()
            .orEmpty()
        val request = RequestLoyaltyCardRequest(address, preferenceCodes)
        val cardRequestRepository = interactor.cardRequestRepository
        // API errors go through RequestLoyaltyCardUseCase, which can turn them into the app
        // exceptions that handleError branches on.
        val cardRequest = cardRequestRepository.execute(request)
        // The order is validation, then the card request, then
        // interactor.userRepository.resolve(), whose Loyalty is the value passed on.
        val requested = validation
            .andThen(cardRequest.andThen(interactor.userRepository.resolve()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // At subscribe time errors are cleared first and the loading indicator is shown after.
        val errorsCleared = requested.doOnSubscribe { holder.clearErrors() }
        val loadingShown = errorsCleared.doOnSubscribe { showLoading() }
        // Loading hides once the request and user call finish, whether they succeed or fail,
        // before the refresh and save below.
        val finished = loadingShown.doOnEvent { _, _ -> hideLoading() }
        val stored = finished.flatMap {
            // This refresh runs as its own subscription, so its outcome neither delays nor fails
            // the card-request chain.
            val refreshed = interactor.interactor.fetch(0).map(SuccessWrapper::invoke).onErrorResumeNext(ErrorWrapper::invoke)
            val io = Schedulers.io()
            val refreshedOnMain = refreshed.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
            // The refresh result itself is not needed, only its errors
            val refreshObserver = refreshedOnMain.subscribe(NoOpResultHandler::invoke, ::handleError)
            disposables.add(refreshObserver)
            // toSingle's callable takes no parameter, so its it is the flatMap's Loyalty,
            // re-emitted once the save completes.
            val saved = interactor.configProvider
                .execute(it)
                .subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread())
            saved.toSingle({ it })
        }
        // Success is tracked only after the save, so a failed save records no CardRequestedEvent.
        val tracked = stored.doOnSuccess { analyticsTracker.execute(CardRequestedEvent(), null) }
        val observer = tracked.subscribe(
            { loyalty: Loyalty ->
                successMessage.value =
                    R.string.request_loyalty_card_success_request_card_message
                // Three root screens get their own destination, and any other value shows the new
                // card with navigationType.
                when (navigationType.rootScreen) {
                    "points_page" -> loyaltyNavigator.openLoyaltyHub()
                    "personal_offers_screen" -> loyaltyNavigator.openNavigationTab(
                        navigationType
                    )
                    "digital_wallet_page" -> loyaltyNavigator.openCardRegistration()
                    else -> loyaltyNavigator.showLoyaltyCard(loyalty, navigationType)
                }
            },
            ::handleError
        )
        disposables.add(observer)
    }

}
