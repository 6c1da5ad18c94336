/*
 * Transfers loyalty points from an old card. It validates the shared form state and sends the card
 * number and attempt limit to the transfer use case. It then turns the outcome into a dialog, a
 * field error or snackbar text. subscribeToTransfer is the entry point: it logs the continue
 * event, runs buildTransferSingle on the io scheduler and hands the result to
 * onTransferPointsResult or handleError on the main thread. Dialog buttons receive small callback
 * classes that call back into this view model. resetState clears what an attempt leaves in the
 * form state and the LiveData.
 */
package app.loyalty.transfer

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.loyalty.LoyaltyCardContinueEvent
import app.address.error.AppException
import app.loyalty14.TransferPoints
import app.module.LogSink
import app.navigation20.Navigator
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.personal.info.R as PersonalInfoR
import be.dralera.feature.ibiza.viewhousehold.R
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import javax.inject.Inject
import loyalty2.LoyaltyLinkingInteractor
import loyaltycard.LoyaltyCardFieldValidationProvider
import loyaltycard.LoyaltyCardFormState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * holder is kept as a private property for field errors and building the request; the remaining
 * dependencies are passed on to LinkCardViewModel.
 */
open class TransferPointsViewModel @Inject constructor(
    private val holder: LoyaltyCardFormState,
    validator: LoyaltyCardFieldValidationProvider,
    val unifiedErrorHandler: UnifiedErrorHandler,
    navigator: Navigator,
    interactor: LoyaltyLinkingInteractor,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink
) : LinkCardViewModel(holder, validator, navigator, interactor, log) {

    /**
     * Errors are sorted by type first, then TransferPointsException by its reason string.
     * Card-number problems go to holder.fieldError through postValue, which may be called from any
     * thread. Account problems open a confirm dialog, and the attempt limit becomes snackbar text.
     * Example: reason "inactiveLoyaltyCard" opens the inactive-card dialog, whose positive button
     * runs InactiveCallAppRef and so navigateToCallApp. The points-already-transferred dialog has
     * no negative button. Unlisted reasons and every other throwable go to unifiedErrorHandler.
     */
    final override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.ClientValidationException -> {
                // Each reported field gets its own error text; fields not in the list keep
                // whatever error they already had.
                throwable.invalidFields.forEach {
                    holder.fieldError(it.fieldType).postValue(it.errorMessage)
                }
            }
            is AppException.MaxLinkAttemptsException -> {
                errorMessage.postValue(
                    validator.fieldValidationFactory.stringRepository.getString(
                        R.string.loyalty_transfer_points_reach_max_attempts_snackbar_text
                    )
                )
            }
            is AppException.TransferPointsException -> when (throwable.reason) {
                "cardNotIssuedByDralera" -> navigator.showConfirmDialog(
                    messageRes = PersonalInfoR.string.loyalty_transfer_points_card_not_issued_error_dialog_body,
                    titleRes = PersonalInfoR.string.loyalty_transfer_points_card_not_issued_error_dialog_title,
                    positiveTextRes = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeTextRes = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancellable = true,
                    positiveClick = NotIssuedCallAppRef(this)
                )
                "inactiveLoyaltyCard" -> navigator.showConfirmDialog(
                    messageRes = PersonalInfoR.string.loyalty_transfer_points_card_inactive_error_dialog_body,
                    titleRes = PersonalInfoR.string.loyalty_transfer_points_card_inactive_error_dialog_title,
                    positiveTextRes = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeTextRes = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancellable = true,
                    positiveClick = InactiveCallAppRef(this)
                )
                "pointsAlreadyTransferredError" -> navigator.showConfirmDialog(
                    messageRes = PersonalInfoR.string.loyalty_transfer_points_points_transfered_error_dialog_body,
                    titleRes = PersonalInfoR.string.loyalty_transfer_points_points_transfered_error_dialog_title,
                    positiveTextRes = PersonalInfoR.string.loyalty_transfer_points_points_transfered_error_dialog_button,
                    isCancellable = true,
                    positiveClick = CongratulationsNoPointsRef(this)
                )
                "loyaltyCardFormatNotValid" -> holder.fieldError("loyaltyCardNumber").postValue(
                    validator.fieldValidationFactory.stringRepository.getString(R.string.loyalty_transfer_points_server_invalid_error)
                )
                "loyaltyCardTypeMismatchError" -> holder.fieldError("loyaltyCardNumber").postValue(
                    validator.fieldValidationFactory.stringRepository.getString(R.string.loyalty_transfer_points_card_type_mismatch_error)
                )
                "abstractRetalixException", "defaultRetalixException" -> navigator.showConfirmDialog(
                    messageRes = PersonalInfoR.string.loyalty_transfer_points_something_went_wrong_error_dialog_body,
                    titleRes = PersonalInfoR.string.loyalty_transfer_points_something_went_wrong_error_dialog_title,
                    positiveTextRes = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeTextRes = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancellable = true,
                    positiveClick = GenericErrorCallAppRef(this)
                )
                "unknownIdentifier" -> navigator.showConfirmDialog(
                    messageRes = PersonalInfoR.string.loyalty_transfer_points_unknown_card_error_dialog_body,
                    titleRes = PersonalInfoR.string.loyalty_transfer_points_unknown_card_error_dialog_title,
                    positiveTextRes = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeTextRes = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancellable = true,
                    positiveClick = UnknownCallAppRef(this)
                )
                else -> unifiedErrorHandler.onHandle(throwable)
            }
            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * subjectId -1 marks the no-points result; the points-already-transferred dialog's positive
     * button also ends up here.
     */
    open fun navigateToCongratulationsWithNoPoints() {
        navigator.showMessageDialog(subjectId = -1)
    }

    /**
     * Example: pointsTransferred true with an amount of 250 shows the message dialog with
     * subjectId 250. When pointsTransferred is false, the amount is ignored and subjectId is -1.
     */
    open fun onTransferPointsResult(transferPoints: TransferPoints) {
        if (transferPoints.pointsTransferred) {
            navigator.showMessageDialog(
                subjectId = transferPoints.pointsTransferredAmount.toInt()
            )
        } else {
            navigateToCongratulationsWithNoPoints()
        }
    }

    fun subscribeToTransfer() {
        // Logged before the single is built or subscribed, so attempts that later fail validation
        // are counted too.
        trackContinueEvent()
        // Validation and the request run on the io scheduler, and results come back on the main
        // thread, where navigation and dialogs are used.
        val scheduled = buildTransferSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // doOnEvent sits above the subscriber, so after either success or error the loading state
        // is hidden and holder.maxLength is set before onTransferPointsResult or handleError runs;
        // resetState later sets maxLength back to null.
        val withEvent = scheduled.doOnEvent { _, _ ->
            hideLoading()
            holder.maxLength = maxAttempts
        }
        // Loading is shown as soon as the chain is subscribed, before any validation work starts
        // on the io thread.
        val withSubscribe = withEvent.doOnSubscribe { showLoading() }
        val observer = withSubscribe.subscribe(
            { onTransferPointsResult(it) },
            ::handleError
        )
        // The subscription is kept with the view model's other disposables rather than being
        // dropped.
        disposables.add(observer)
    }

    /**
     * Clears the snackbar text, the holder's attempt limit, the loading flag and the form fields,
     * as when the screen is left with back.
     */
    fun resetState() {
        // Assigning value rather than postValue means resetState must be called on the main
        // thread.
        errorMessage.value = null
        holder.maxLength = null
        isLoading.value = false
        holder.clearFields()
    }

    /** Opens the transfer-my-points screen, the step before entering the old card. */
    fun navigateToTransferMyPoints() = navigator.showDialog()

    open fun trackContinueEvent() {
        analyticsTracker.execute(LoyaltyCardContinueEvent(false), null)
    }

    /**
     * holder.buildModel() and the execute call run as soon as this method runs, before the
     * validation result is known. Only the card number and the attempt limit go into the request.
     */
    open fun buildTransferSingle(): Single<TransferPoints> = validator.observe(holder)
        .andThen(
            interactor.transferOldPointsUseCase.execute(
                holder.buildModel().let { TransferPointsRequest(it.loyaltyCardNumber, it.maxLinkAttempts) }
            )
        )

}
