/*
 * Runs the share-stamps step for one campaign. The fragment and its callbacks set
 * currentCampaignId and campaign before the user acts. onPrevious tracks a confirmation event and
 * asks for confirmation. On confirm it fetches the user's cart and maps it into a transfer request
 * through CartOptOutRequestMapper, with loading shown while the request runs. On completion the
 * result screen opens, and failures go to handleError. handleError turns known share reasons into
 * a dialog or field errors, and sends every other throwable to the unified handler.
 */
package campaign.details

import app.address.error.AppException as ApiError
import app.module.LogSink
import app.platform.StringProvider
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.viewmodel.StepViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import app.campaign.CampaignWrapper
import be.dralera.feature.campaign.details.R
import savingsevents.CampaignCard
import savingsevents.ShareStickersConfirmationEvent
import campaign.cart.CampaignShareStampsDependencies
import campaign.cart.CartCampaignUseCases
import campaign.cart.CartOptOutRequestMapper
import app.forms.ContactForm
import app.dialog.DialogNavigator
import campaign.validation.FormValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CampaignDetailsViewModel @Inject constructor(
    log: LogSink,
    private val interactor: CampaignShareStampsDependencies,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    val holder: ContactForm,
    val validator: FormValidator,
    val navigator: DialogNavigator,
    private val stringRepository: StringProvider,
    val campaignDetailsInteractor: CartCampaignUseCases,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : StepViewModel(log) {

    /**
     * Filled by TrackScreenReference once the campaign loads; while it is null, onPrevious sends
     * no analytics event.
     */
    var campaign: CampaignWrapper? = null

    /** The id of the campaign the screen was opened for; empty when none was passed. */
    var currentCampaignId: String = ""

    override fun onNext() {
        val link = stringRepository.getString(R.string.velsario_share_body_disclaimer_moreinfolink)
        val title = R.string.velsario_share_body_disclaimer_moreinfotitle
        navigator.openWebPage(title, link)
    }

    override fun handleError(throwable: Throwable) {

        // Only share-stamps exceptions are checked for a reason; any other reason still reaches
        // the unified handler.
        if (throwable is ApiError.CampaignShareStampsException) {
            when (throwable.reason) {
                "digitalStampsTransferNotAllowed" -> {
                    navigator.showOptionsDialog(
                        R.string.velsario_share_error_sharingnotallowed_popup_title,
                        R.string.velsario_share_error_sharingnotallowed_popup_description,
                        R.string.velsario_share_error_sharingnotallowed_popup_cta
                    ) {
                        // The dialog's action closes every open dialog, not just this one.
                        navigator.dismissAll()
                    }
                }
                "userToTransferDigitalStampsNotAvailable" -> {
                    // Each invalid field's message is posted to the form value keyed by its
                    // fieldType. postValue lets this run off the main thread.
                    throwable.invalidFields.forEach {
                        holder.getLiveData<String?>(it.fieldType).postValue(it.errorMessage)
                    }
                }
                else -> unifiedErrorHandler.onHandle(throwable)
            }
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }

    override fun onPrevious() {
        // A missing step value counts as 1. For example, an input of "4" sends 4 stamps and
        // formats the title with 4.
        val currentStep = stepInput.value?.toInt() ?: 1

        // analytics
        campaign?.campaign?.let {
            analyticsTracker.execute(
                ShareStickersConfirmationEvent(
                    CampaignCard(
                        nbStickers = it.availableStamps,
                        campaignName = it.title,
                        campaignId = it.id,
                        campaignStatus = it.status,
                        stickersOptedIn = it.optedIn
                    )
                ),
                null
            )
        }


        navigator.showConfirmDialog(
            stringRepository.getString(R.string.velsario_share_popup_title_dynamic)
                .format(currentStep),
            stringRepository.getString(R.string.velsario_share_popup_description),
            R.string.velsario_share_popup_confirmation,
            R.string.velsario_share_popup_cancel
        ) {
            // The recipient is read when the block runs, and is empty if the field has no value.
            val recipient = holder.email.valueLiveData.value.orEmpty()
            val campaignId = currentCampaignId

            // currentStep is passed to both the request mapper and ShowStampsTask, so the result
            // screen shows the same count that was sent.
            interactor.userCartHelper.getUserCart()
                .flatMapCompletable(CartOptOutRequestMapper(interactor, campaignId, recipient, currentStep))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ReloadCampaignAction(this))
                .doOnEvent(RetryOnErrorAction(this))
                .subscribe(
                    ShowStampsTask(this, currentStep),
                    ErrorHandlerReference(this)
                )
                .let { disposables.add(it) }
        }
    }

}
