/*
 * Drives a step screen that shares a campaign's stamps with the holder of another loyalty card
 * number. The campaign is loaded into campaign, validator streams enable the next step and set the
 * card-number field error, and onPrevious tracks, asks for confirmation and sends the share. Each
 * Rx subscription runs on io, returns on the main thread and is kept in disposables; failures go
 * through handleError.
 */
package campaign

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.campaign.details.R
import app.dialog.DialogNavigator
import app.address.error.AppException
import savingsevents.CampaignCard
import savingsevents.ShareStickersConfirmationEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.campaign.CampaignWrapper
import app.module.LogSink
import app.platform.StringProvider
import campaign.cart.CampaignShareStampsDependencies
import campaign.cart.CartCampaignUseCases
import state.LoyaltyCardHolder
import app.loyalty.validation.LoyaltyCardFieldValidationProvider
import app.viewmodel.StepViewModel

import javax.inject.Inject

class StampTransferPresenter @Inject constructor(
    log: LogSink,
    private val interactor: CampaignShareStampsDependencies,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    val stateHolder: LoyaltyCardHolder,
    val validator: LoyaltyCardFieldValidationProvider,
    val navigator: DialogNavigator,
    private val stringRepository: StringProvider,
    private val campaignDetailsInteractor: CartCampaignUseCases,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : StepViewModel(log) {

    //region Properties

    var campaign: CampaignWrapper? = null

    /** The id of the campaign the screen was opened for; empty when none was passed. */
    var currentCampaignId: String = ""

    /** How many stamps may be shared at most: the stepper cannot go past it. */
    var transferableStamps: Int
        get() = initialStep
        set(value) {
            // Reads and writes the inherited initialStep directly, with no separate backing field.
            initialStep = value
        }

    //endregion

    /**
     * Loads the campaign of currentCampaignId; sharing and tracking use it once loaded. Failures go
     * to handleError.
     */
    fun observeCampaignDetails() {
        // Reads currentCampaignId at call time, so it must be set before this is called.
        campaignDetailsInteractor.observeCampaign(currentCampaignId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ campaign = it }, ::handleError)
            .let(disposables::add)
    }

    /**
     * Starts two validator streams on stateHolder: one enables the next step, the other keeps the
     * loyaltyCardNumber field's error current.
     */
    fun observeLoyaltyCardNumber(loyaltyCardNumber: String) {
        with(validator) {
            // Each emission sets nextEnabled to true; nothing here sets it back to false.
            observe(stateHolder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ nextEnabled.value = true }, ::handleError)
                .let(disposables::add)

            // With three callbacks, a result sets the field error from its errorMessage, an empty
            // completion clears it, and failures go to handleError.
            fetch(stateHolder, "loyaltyCardNumber")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    stateHolder.errorOf("loyaltyCardNumber").value = it.errorMessage
                }, ::handleError) {
                    // no validation error for the field
                    stateHolder.errorOf("loyaltyCardNumber").value = null
                }
                .let(disposables::add)
        }
    }

    override fun onPrevious() {
        // The stepper input is parsed as the amount, and a null input counts as 1; for example,
        // "3" shares 3 stamps.
        val stickersAmount = stepInput.value?.toInt() ?: 1
        // The confirmation event is sent only once the campaign has loaded; the dialog opens
        // either way.
        campaign?.campaign?.let {
            analyticsTracker.execute(
                ShareStickersConfirmationEvent(
                    CampaignCard(
                        campaignId = it.id,
                        campaignName = it.title,
                        campaignStatus = it.status,
                        nbStickers = it.availableStamps,
                        stickersOptedIn = it.optedIn
                    )
                ),
                null
            )
        }
        val popupTitle = String.format(
            stringRepository.getString(R.string.velsario_share_popup_title_dynamic),
            stickersAmount
        )
        val popupMessage = stringRepository.getString(R.string.velsario_share_popup_description)

        // The share runs inside the block handed to the dialog, not directly in onPrevious.
        return navigator.showConfirmDialog(
            title = popupTitle,
            message = popupMessage,
            positiveButton = R.string.velsario_share_popup_confirmation,
            negativeButton = R.string.velsario_share_popup_cancel
        ) {
            // Recipient and campaign id are read when the block runs; missing values become empty
            // strings.
            val userToShareTo = stateHolder.loyaltyCardNumber.text.value.orEmpty()
            val campaignId = campaign?.campaign?.id.orEmpty()
            // Loading shows on subscribe and hides when the request ends either way; on success
            // the navigator opens a screen with the amount and campaign id.
            interactor.shareStamps(campaignId, userToShareTo, stickersAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribe({ navigator.openScreen(stickersAmount, campaignId) }, ::handleError)
                .let(disposables::add)
        }
    }

    override fun onNext() =
        navigator.openWebPage(
            title = R.string.velsario_share_body_disclaimer_moreinfotitle,
            url = stringRepository.getString(R.string.velsario_share_body_disclaimer_moreinfolink)
        )

    /**
     * Only a CampaignShareStampsException with one of two known reasons gets custom handling;
     * everything else goes to unifiedErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.CampaignShareStampsException) {
            // digitalStampsTransferNotAllowed opens an options dialog whose negative action calls
            // dismissAll; userToTransferDigitalStampsNotAvailable sets each invalid field's error.
            when (throwable.reason) {
                "digitalStampsTransferNotAllowed" -> navigator.showOptionsDialog(
                    title = R.string.velsario_share_error_sharingnotallowed_popup_title,
                    message = R.string.velsario_share_error_sharingnotallowed_popup_description,
                    positiveButton = R.string.velsario_share_error_sharingnotallowed_popup_cta,
                    negativeAction = { navigator.dismissAll() }
                )
                "userToTransferDigitalStampsNotAvailable" -> throwable.invalidFields.forEach {
                    // postValue queues the update for the main thread, so it works whichever
                    // thread calls handleError.
                    stateHolder.errorOf(it.fieldType).postValue(it.errorMessage)
                }
                else -> unifiedErrorHandler.onHandle(throwable)
            }
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }
}
