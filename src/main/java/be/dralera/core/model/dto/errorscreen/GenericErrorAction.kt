/*
 * Pairs an ErrorItem with a lambda that shows a dialog for it, so a caller can trigger the error
 * handling by invoking the action with a single Boolean. Factory.create picks the lambda for each
 * supported ErrorItem constant and throws for any other item. When the user dismisses the dialog,
 * onPositiveButtonClick reports to the StatusListener, calling onToggled(true) when the flag is
 * true and onRetry() when it is false. The three campaign errors ignore the flag and always use
 * the onToggled path.
 */
package be.dralera.core.model.dto.errorscreen

import be.dralera.core.model.dto.errorscreen.GenericErrorItem.CAMPAIGN_NOT_ACTIVE_ERROR
import be.dralera.core.model.dto.errorscreen.GenericErrorItem.CAMPAIGN_NOT_FOUND_ERROR
import be.dralera.core.model.dto.errorscreen.GenericErrorItem.CAMPAIGN_USER_NOT_OPTED_IN_ERROR
import be.dralera.core.model.dto.errorscreen.GenericErrorItem.LOYALTY_ACCOUNT_BUSY_ERROR
import be.dralera.core.model.dto.errorscreen.GenericErrorItem.LOYALTY_CARD_INVALID_ERROR
import be.dralera.core.model.dto.errorscreen.GenericErrorItem.THIRD_PARTY_ERROR
import be.dralera.core.module.R
import app.ui.callbacks2.StatusListener
import app.checkout2.SupportPhoneNumberUseCase
import app.navigation16.ErrorDialogPresenter

/**
 * Equality and hashCode include the errorAction lambda, which compares by reference. Two actions
 * built by separate Factory calls for the same item are therefore not equal.
 */
data class GenericErrorAction(
    private val errorAction: (ErrorItem, Boolean) -> Unit,
    val errorItem: ErrorItem
) : (Boolean) -> Unit {
    /**
     * Forwards the stored item and the caller's flag to the lambda. For example, invoking a
     * THIRD_PARTY_ERROR action with true shows the dialog, and its button then calls
     * onToggled(true).
     */
    override fun invoke(useSecondaryCTA: Boolean) =
        errorAction(errorItem, useSecondaryCTA)

    /**
     * The private constructor means the class is never instantiated; all construction goes through
     * the companion's functions.
     */
    class Factory private constructor() {
        companion object {
            private fun loyaltyAccountBusyErrorAction(
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener
            ) = GenericErrorAction(
                { errorItem, shouldGoBack ->
                    alertMessageNavigator.showErrorDialog(errorItem) {
                        // The flag received from invoke decides here whether the listener gets
                        // onToggled(true) or onRetry().
                        onPositiveButtonClick(errorHandlingNavigator, shouldGoBack)
                    }
                },
                LOYALTY_ACCOUNT_BUSY_ERROR
            )

            /**
             * Shows a two-button dialog. The positive label comes from a fixed string resource,
             * and the other label comes from errorItem.buttonText.
             */
            private fun loyaltyCardInvalidErrorAction(
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener,
                supportPhoneUseCase: SupportPhoneNumberUseCase,
            ) = GenericErrorAction(
                { errorItem, shouldGoBack ->
                    alertMessageNavigator.showCustomDialog(
                        errorItem.title,
                        errorItem.message,
                        R.string.sms_verification_create_token_max_attempts_alert_positive_button,
                        errorItem.buttonText,
                        positiveAction = {
                            onPositiveButtonClick(errorHandlingNavigator, shouldGoBack)
                            errorHandlingNavigator.onTextChanged(supportPhoneUseCase.execute(null))
                        },
                        negativeAction = {
                            onPositiveButtonClick(errorHandlingNavigator, shouldGoBack)
                        }
                    )
                },
                LOYALTY_CARD_INVALID_ERROR
            )

            private fun campaignNotFoundErrorAction(
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener
            ) = GenericErrorAction(
                { errorItem, _ ->
                    alertMessageNavigator.showErrorDialog(errorItem) {
                        // The flag from invoke is discarded, so this always ends in
                        // onToggled(true) and never in onRetry().
                        onPositiveButtonClick(errorHandlingNavigator, true)
                    }
                },
                CAMPAIGN_NOT_FOUND_ERROR
            )

            private fun campaignNotActiveErrorAction(
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener
            ) = GenericErrorAction(
                { errorItem, _ ->
                    alertMessageNavigator.showErrorDialog(errorItem) {
                        // Same as the other campaign errors: the flag is ignored and true is
                        // always passed.
                        onPositiveButtonClick(errorHandlingNavigator, true)
                    }
                },
                CAMPAIGN_NOT_ACTIVE_ERROR
            )

            private fun campaignUserNotOptedInErrorAction(
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener
            ) = GenericErrorAction(
                { errorItem, _ ->
                    alertMessageNavigator.showErrorDialog(errorItem) {
                        // The flag is ignored here as well, so this always calls onToggled(true).
                        onPositiveButtonClick(errorHandlingNavigator, true)
                    }
                },
                CAMPAIGN_USER_NOT_OPTED_IN_ERROR
            )

            private fun thirdPartyErrorAction(
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener
            ) = GenericErrorAction(
                { errorItem, shouldGoBack ->
                    alertMessageNavigator.showErrorDialog(errorItem) {
                        onPositiveButtonClick(errorHandlingNavigator, shouldGoBack)
                    }
                },
                THIRD_PARTY_ERROR
            )

            /**
             * The when matches errorItem by equality against the six imported constants.
             * supportPhoneUseCase is only used by the LOYALTY_CARD_INVALID_ERROR branch.
             */
            fun create(
                errorItem: ErrorItem,
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener,
                supportPhoneUseCase: SupportPhoneNumberUseCase
            ) = when (errorItem) {
                THIRD_PARTY_ERROR -> thirdPartyErrorAction(
                    alertMessageNavigator,
                    errorHandlingNavigator
                )

                CAMPAIGN_USER_NOT_OPTED_IN_ERROR -> campaignUserNotOptedInErrorAction(
                    alertMessageNavigator,
                    errorHandlingNavigator
                )

                CAMPAIGN_NOT_FOUND_ERROR -> campaignNotFoundErrorAction(
                    alertMessageNavigator,
                    errorHandlingNavigator
                )

                CAMPAIGN_NOT_ACTIVE_ERROR -> campaignNotActiveErrorAction(
                    alertMessageNavigator,
                    errorHandlingNavigator
                )

                LOYALTY_CARD_INVALID_ERROR -> loyaltyCardInvalidErrorAction(
                    alertMessageNavigator,
                    errorHandlingNavigator,
                    supportPhoneUseCase
                )

                LOYALTY_ACCOUNT_BUSY_ERROR -> loyaltyAccountBusyErrorAction(
                    alertMessageNavigator,
                    errorHandlingNavigator
                )

                else -> throw IllegalArgumentException("Illegal error item")
            }

            /**
             * Builds one action per item, in the order given. No items yields an empty list, and a
             * duplicate item yields a separate action. The first unsupported item throws, so no
             * list is returned.
             */
            fun create(
                alertMessageNavigator: ErrorDialogPresenter,
                errorHandlingNavigator: StatusListener,
                supportPhoneUseCase: SupportPhoneNumberUseCase,
                vararg errorItems: ErrorItem
            ) = errorItems.map { create(it, alertMessageNavigator, errorHandlingNavigator, supportPhoneUseCase) }

            /**
             * Shared by every dialog built here. True calls onToggled(true) and false calls
             * onRetry(); exactly one of the two is called on each click.
             */
            internal fun onPositiveButtonClick(statusListener: StatusListener, useSecondaryCTA: Boolean) {
                if (useSecondaryCTA) {
                    statusListener.onToggled(true)
                } else {
                    statusListener.onRetry()
                }
            }
        }
    }
}
