/*
 * Loads two rule flags when it is created and publishes the texts that match the enabled card
 * types. It then requests a digital or physical card on click and chooses the next screen from the
 * result. Every request shows loading while it runs and hides it on success or error. All
 * subscriptions go into disposables. linkNavigation and addToListData are set by the fragment and
 * only passed through to the navigator. Request failures are turned into dialogs keyed by the
 * exception reason, and other errors go to the unified handler.
 */
package choosecard

import androidx.lifecycle.MutableLiveData

import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import app.loyalty14.LoyaltyValidationV2
import be.dralera.feature.ibiza.personal.info.R
import app.misc.orFalse
import tracking.events.LoyaltyCardLinked
import app.address.error.AppException
import app.loyalty9.LoyaltyCardUseCases
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.navigation16.LinkNavigation
import app.module.LogSink
import listnavigation.ListNavigator
import accountnavigation.AnalyticsTracker
import app.loyalty9.LoyaltyCardTypeRetalix
import app.platform.StringProvider
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

import javax.inject.Inject

class ChooseCardViewModel @Inject constructor(
    log: LogSink,
    private val interactor: LoyaltyCardUseCases,
    private val navigator: ListNavigator,
    private val personalInfoNavigator: AnalyticsTracker,
    private val stringRepository: StringProvider,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    var linkNavigation: LinkNavigation? = null
    var addToListData: ObneTiaData? = null

    /**
     * Kept alongside the LiveData copies so the when block below can branch on plain booleans.
     */
    private var physicalCardEnabled = false
    private var digitalCardEnabled = false

    val isPhysicalCardEnabled = MutableLiveData<Boolean>()
    val isDigitalCardEnabled = MutableLiveData<Boolean>()

    val titleRes = MutableLiveData<Int>()
    val mainText = MutableLiveData<String>()
    val bodyText = MutableLiveData<String>()
    val physicalCardButton = MutableLiveData<String>()
    val digitalCardButton = MutableLiveData<String>()

    init {
        val rulesKeys = listOf(DIGITAL_CARD_RULE_KEY, PHYSICAL_CARD_RULE_KEY)
        // Fetched on the io scheduler and delivered on the main thread, because the results are
        // written straight into LiveData.value.
        interactor.getRulesUseCase.execute(rulesKeys)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribe({
                // A missing key gives null, which orFalse turns into false, so an absent rule
                // disables that card type.
                physicalCardEnabled = it[PHYSICAL_CARD_RULE_KEY]?.toBoolean().orFalse()
                digitalCardEnabled = it[DIGITAL_CARD_RULE_KEY]?.toBoolean().orFalse()

                isPhysicalCardEnabled.value = physicalCardEnabled
                isDigitalCardEnabled.value = digitalCardEnabled

                // The combined case must come first, because each single-flag branch would also
                // match when both are on. For example, digital "true" and physical "false" reach
                // the digital-only branch. That branch leaves physicalCardButton unset, so it
                // keeps any earlier value, or null.
                when {
                    digitalCardEnabled && physicalCardEnabled -> {
                        titleRes.value = R.string.ibiza_choose_your_loyalty_card_type_title_physical_and_digital
                        mainText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_main_text_physical_and_digital)
                        bodyText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_body_physical_and_digital)
                        physicalCardButton.value =
                            stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_physical_card_button_physical_and_digital)
                        digitalCardButton.value =
                            stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_digital_card_button_physical_and_digital)
                    }
                    digitalCardEnabled -> {
                        titleRes.value = R.string.ibiza_choose_your_loyalty_card_type_title_digital_only
                        mainText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_main_text_digital_only)
                        bodyText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_body_digital_only)
                        digitalCardButton.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_digital_card_button_digital_only)
                    }
                    physicalCardEnabled -> {
                        titleRes.value = R.string.ibiza_choose_your_loyalty_card_type_title_physical_only
                        mainText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_main_text_physical_only)
                        bodyText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_body_physical_only)
                        physicalCardButton.value =
                            stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_physical_card_button_physical_only)
                    }
                    else -> {
                        titleRes.value = R.string.ibiza_choose_your_loyalty_card_type_title_none
                        mainText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_main_text_none)
                        bodyText.value = stringRepository.getString(R.string.ibiza_choose_your_loyalty_card_type_body_none)
                    }
                }
            }, ::handleError).let(disposables::add)
    }

    override fun handleError(throwable: Throwable) {
        // Only RequestCardException with one of the listed reasons shows a dialog. A
        // RequestCardException with any other reason is dropped without a dialog and is not passed
        // to unifiedErrorHandler.
        if (throwable is AppException.RequestCardException) {
            when (throwable.reason) {
                "customerAlreadyNewLoyaltyMember" -> {
                    navigator.showConfirmDialog(
                        titleRes = R.string.request_loyalty_card_already_exists_title_error,
                        messageRes = R.string.request_loyalty_card_already_exists_message_error,
                        positiveButtonRes = R.string.request_loyalty_card_already_exists_button_error,
                        negativeButtonRes = R.string.request_loyalty_card_dialog_negative_button_title,
                        isCancelable = true
                    ) {
                        // Passed as the dialog's action. It reports home screen registration
                        // through personalInfoNavigator instead of navigating back directly.
                        navigateBackAction()
                    }
                }
                "anyLoyaltyCardTypeRequestIsDisabled",
                "physicalLoyaltyCardRequestIsDisabled",
                "priroTroCardRequestIsDisabled" -> {
                    navigator.showConfirmDialog(
                        titleRes = R.string.request_loyalty_card_error_request_card_is_disabled_title,
                        messageRes = R.string.request_loyalty_card_error_request_card_is_disabled_message_generic,
                        positiveButtonRes = R.string.request_loyalty_card_dialog_call_customer_service_title,
                        negativeButtonRes = R.string.request_loyalty_card_dialog_negative_button_title,
                        isCancelable = true
                    ) {
                        customerServiceAction()
                    }
                }
                "abstractRetalixException",
                "defaultRetalixException" -> {
                    navigator.showConfirmDialog(
                        titleRes = R.string.request_loyalty_card_error_retalix_dialog_title,
                        messageRes = R.string.request_loyalty_card_error_retalix_message,
                        positiveButtonRes = R.string.request_loyalty_card_dialog_call_customer_service_title,
                        negativeButtonRes = R.string.request_loyalty_card_dialog_negative_button_title,
                        isCancelable = true
                    ) {
                        customerServiceAction()
                    }
                }
            }
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }

    fun onRequestDigitalCardClicked() {
        // The use case emits a pair: first is the validation result used for navigation, second is
        // the value reported in LoyaltyCardLinked.
        interactor.requestCardUseCase.execute(LoyaltyCardTypeRetalix.DIGITAL_CARD)
            .doOnSuccess {
                // Logged only on success and before the map, so the pair is still available;
                // errors skip it.
                analyticsTracker.execute(LoyaltyCardLinked(it.second), null)
            }
            .map<LoyaltyValidationV2> {
                it.first
            }
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribe(::navigateToNextScreen, ::handleError).let(disposables::add)
    }

    fun onRequestPhysicalCardClicked() {
        // Same flow as the digital request, differing only in the card type sent.
        interactor.requestCardUseCase.execute(LoyaltyCardTypeRetalix.PHYSICAL_CARD)
            .doOnSuccess {
                analyticsTracker.execute(LoyaltyCardLinked(it.second), null)
            }
            .map<LoyaltyValidationV2> {
                it.first
            }
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribe(::navigateToNextScreen, ::handleError).let(disposables::add)
    }

    private fun navigateToNextScreen(loyaltyValidation: LoyaltyValidationV2) {
        // Worked case: transferPointsEnable true with pointsTransferred false opens the link.
        // Every other combination, including transferPointsEnable false, opens the list item with
        // pointsTransferredValue.
        if (loyaltyValidation.transferPointsEnable && !loyaltyValidation.pointsTransferred) {
            navigator.openLink(linkNavigation, addToListData)
        } else {
            navigator.openListItem(loyaltyValidation.pointsTransferredValue, linkNavigation, addToListData)
        }
    }

    /**
     * Stored as function values so they can be handed to showConfirmDialog as callbacks.
     */
    val navigateBackAction: () -> Unit = {
        personalInfoNavigator.trackHomeScreenRegistration()
    }

    val customerServiceAction: () -> Unit = {
        val phoneNumber: String = interactor.getSupportPhoneNumberUseCase.execute(null)
        navigator.dialSupport(phoneNumber)
    }

    companion object {
        /**
         * Used both as the keys requested from getRulesUseCase and for reading its result map.
         */
        private const val DIGITAL_CARD_RULE_KEY = "feature.loyalty.digital.card"
        private const val PHYSICAL_CARD_RULE_KEY = "feature.loyalty.physical.card"
    }
}
