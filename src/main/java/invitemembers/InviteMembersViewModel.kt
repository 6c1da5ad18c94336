/*
 * Handles errors for the invite-members screen. Known reason strings on RenmeNoException get
 * dedicated dialogs, and everything else goes to the shared handler. Page loading, loading state
 * and navigation come from LegalPagePresenter, and the public analyticsTracker is what the
 * fragment uses for its menu tracking event.
 */
package invitemembers

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.navigation16.ErrorDialogPresenter
import app.errors.ErrorHandlingNavigator
import app.household.interaction.InteractionInitializationTracker
import app.household.navigation.HouseholdInputView
import app.legal.page.LegalPagePresenter
import app.module.LogSink
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.viewhousehold.R
import javax.inject.Inject

/**
 * Maps the reasons carried by RenmeNoException to specific dialogs. Any other error goes to
 * unifiedErrorHandler.
 */
class InviteMembersViewModel @Inject constructor(
    override val navigator: HouseholdInputView,
    log: LogSink,
    private val interactor: InteractionInitializationTracker,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val errorHandlingNavigator: ErrorHandlingNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : LegalPagePresenter(navigator, interactor, log) {

    /**
     * Reasons are matched as exact strings, so any reason not listed falls to the else branch and
     * is treated like any other throwable. The four limit and master cases show a plain alert that
     * shares one title and action, each with its own body text.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.RenmeNoException) {
            when (throwable.reason) {
                "householdMemberLimitException" -> {
                    alertMessageNavigator.showAlertDialog(
                        R.string.invite_members_alert_message_title,
                        R.string.invite_members_household_member_limit_error_body,
                        R.string.my_household_alert_not_ibiza_member_action,
                    )
                }

                "householdOnlyMasterException" -> {
                    alertMessageNavigator.showAlertDialog(
                        R.string.invite_members_alert_message_title,
                        R.string.invite_members_household_only_master_error_body,
                        R.string.my_household_alert_not_ibiza_member_action,
                    )
                }

                "householdInvitationGlobalInvitationLimitException" -> {
                    alertMessageNavigator.showAlertDialog(
                        R.string.invite_members_alert_message_title,
                        R.string.invite_members_household_invitation_global_limit_error_body,
                        R.string.my_household_alert_not_ibiza_member_action,
                    )
                }

                "customerNotIbizaMember" -> {
                    // Only this branch clears isLoading before its dialog. Its positive action
                    // opens the profile menu screen through errorHandlingNavigator.
                    isLoading.value = false
                    alertMessageNavigator.showCustomDialog(
                        R.string.my_household_alert_not_ibiza_member_title,
                        R.string.my_household_alert_not_ibiza_member_body,
                        R.string.my_household_alert_not_ibiza_member_action,
                        positiveAction = errorHandlingNavigator::openProfileMenuScreen,
                    )
                }

                "householdInvitationMonthInvitationLimitException" -> {
                    alertMessageNavigator.showAlertDialog(
                        R.string.invite_members_alert_message_title,
                        R.string.invite_members_household_invitation_month_limit_error_body,
                        R.string.my_household_alert_not_ibiza_member_action,
                    )
                }

                else -> {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }
}
