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
     * Routes a failure to the UI. Client validation errors go to their fields, too many attempts
     * to the shared error message, known transfer reasons to a dialog or a card field error, and
     * any other throwable to the unified handler.
     */
    final override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.ClientValidationException -> {
                // Each invalid field gets its message on the holder entry keyed by its field type,
                // so several fields can show errors at once.
                throwable.invalidFields.forEach {
                    holder[it.fieldType].postValue(it.errorMessage)
                }
            }
            is AppException.MaxLinkAttemptsException -> {
                errorMessage.postValue(
                    validator.fieldValidationFactory.messages.getMessage(
                        R.string.loyalty_transfer_points_reach_max_attempts_snackbar_text
                    )
                )
            }
            is AppException.TransferPointsException -> when (throwable.reason) {
                "cardNotIssuedByDralera" -> navigator.showConfirmDialog(
                    message = PersonalInfoR.string.loyalty_transfer_points_card_not_issued_error_dialog_body,
                    title = PersonalInfoR.string.loyalty_transfer_points_card_not_issued_error_dialog_title,
                    positiveButton = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeButton = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancelable = true,
                    onPositiveClickListener = NotIssuedCallAppRef(this)
                )
                "inactiveLoyaltyCard" -> navigator.showConfirmDialog(
                    message = PersonalInfoR.string.loyalty_transfer_points_card_inactive_error_dialog_body,
                    title = PersonalInfoR.string.loyalty_transfer_points_card_inactive_error_dialog_title,
                    positiveButton = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeButton = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancelable = true,
                    onPositiveClickListener = InactiveCallAppRef(this)
                )
                "pointsAlreadyTransferredError" -> navigator.showConfirmDialog(
                    message = PersonalInfoR.string.loyalty_transfer_points_points_transfered_error_dialog_body,
                    title = PersonalInfoR.string.loyalty_transfer_points_points_transfered_error_dialog_title,
                    positiveButton = PersonalInfoR.string.loyalty_transfer_points_points_transfered_error_dialog_button,
                    isCancelable = true,
                    onPositiveClickListener = CongratulationsNoPointsRef(this)
                )
                "loyaltyCardFormatNotValid" -> holder["loyaltyCardNumber"].postValue(
                    validator.fieldValidationFactory.messages.getMessage(R.string.loyalty_transfer_points_server_invalid_error)
                )
                "loyaltyCardTypeMismatchError" -> holder["loyaltyCardNumber"].postValue(
                    validator.fieldValidationFactory.messages.getMessage(R.string.loyalty_transfer_points_card_type_mismatch_error)
                )
                "abstractRetalixException", "defaultRetalixException" -> navigator.showConfirmDialog(
                    message = PersonalInfoR.string.loyalty_transfer_points_something_went_wrong_error_dialog_body,
                    title = PersonalInfoR.string.loyalty_transfer_points_something_went_wrong_error_dialog_title,
                    positiveButton = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeButton = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancelable = true,
                    onPositiveClickListener = GenericErrorCallAppRef(this)
                )
                "unknownIdentifier" -> navigator.showConfirmDialog(
                    message = PersonalInfoR.string.loyalty_transfer_points_unknown_card_error_dialog_body,
                    title = PersonalInfoR.string.loyalty_transfer_points_unknown_card_error_dialog_title,
                    positiveButton = PersonalInfoR.string.loyalty_transfer_points_call_service_dialog_button,
                    negativeButton = PersonalInfoR.string.loyalty_transfer_points_cancel_dialog_button,
                    isCancelable = true,
                    onPositiveClickListener = UnknownCallAppRef(this)
                )
            }
            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Opens the same dialog as a successful transfer, with pointsCount -1 instead of a transferred
     * amount.
     */
    open fun navigateToCongratulationsWithNoPoints() {
        navigator.showMessageDialog(pointsCount = -1)
    }

    open fun onTransferPointsResult(transferPoints: TransferPoints) {
        // A false flag goes to the no-points dialog even if an amount is present.
        if (transferPoints.pointsTransferred) {
            navigator.showMessageDialog(
                pointsCount = transferPoints.pointsTransferredAmount.toInt()
            )
        } else {
            navigateToCongratulationsWithNoPoints()
        }
    }

    fun subscribeToTransfer() {
        // Tracked before anything else, so every attempt is logged, including ones that then fail
        // validation.
        trackContinueEvent()
        val scheduled = buildTransferSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val withEvent = scheduled.doOnEvent { _, _ ->
            hideLoading()
            holder.maxLength = maxAttempts
        }
        val withSubscribe = withEvent.doOnSubscribe { showLoading() }
        val observer = withSubscribe.subscribe(
            { onTransferPointsResult(it) },
            ::handleError
        )
        disposables.add(observer)
    }

    open fun trackContinueEvent() {
        analyticsTracker.execute(LoyaltyCardContinueEvent(false), null)
    }

    /**
     * holder.buildModel() and the execute call run as soon as this method runs, before the
     * validation result is known. Only the card number and card type go into the request.
     */
    open fun buildTransferSingle(): Single<TransferPoints> = validator.validate(holder)
        .andThen(
            interactor.transferOldPointsUseCase.execute(
                holder.buildModel().let { TransferPointsRequest(it.cardNumber, it.cardType) }
            )
        )

}
