/*
 * Holds analytics state for the invite-family-member screen and turns invite errors into dialogs.
 * Construction records one HomeScreenTrackedEvent. handleError, reached through
 * HandleErrorReference, maps known RenmeNoException reasons to custom dialogs. Most of these
 * dialogs have a call button that fetches the support phone number and hands it to the navigator.
 * The fragment writes linkNavigation and addToListData from its arguments. The welsavan handler
 * classes use navigator, analyticsTracker, showLoading and hideLoading on this class.
 */
package welsavan

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.HomeScreenTrackedEvent
import app.address.error.AppException
import app.feature.welsavan.WelsaVanListener
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation16.LinkNavigation
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.personal.info.R
import household.invite.InviteHouseholdDependencies
import javax.inject.Inject

class WelsaVanMemberViewModel @Inject constructor(
        val interactor: InviteHouseholdDependencies,
        val navigator: WelsaVanListener,
        private val alertMessageNavigator: ErrorDialogPresenter,
        private val unifiedErrorHandler: UnifiedErrorHandler,
        val analyticsTracker: AsyncAction<TrackingKeyProvider>,
        log: LogSink,
) : BaseViewModel(log) {
    /**
     * Both fields start null and stay null unless the fragment finds them in its arguments; this
     * class only stores them.
     */
    var linkNavigation: LinkNavigation? = null
    var addToListData: ObneTiaData? = null

    init {
        // Runs once per view model instance, so a view model kept across view recreation does not
        // record the event again.
        analyticsTracker.execute(HomeScreenTrackedEvent(21, 0), null)
    }

    /**
     * Only a RenmeNoException with one of these exact, case-sensitive reasons gets a custom
     * dialog. Any other reason or exception type goes to unifiedErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        // Only RenmeNoException carries a reason to switch on; every other throwable goes straight
        // to the unified handler.
        if (throwable is AppException.RenmeNoException) {
            when (throwable.reason) {
                "householdMemberLimitException" -> {
                    // The member limit uses the three-argument form, with only an OK button and no
                    // callback.
                    alertMessageNavigator.showCustomDialog(
                            R.string.invite_family_member_alert_general_error_title,
                            R.string.invite_family_member_alert_member_limit_body,
                            R.string.invite_family_member_alert_ok_button,
                    )
                }
                "householdInvitationMonthInvitationLimitException" -> {
                    // The call button passes the support phone number to
                    // onInviteDismissed. The other reasons below follow the same pattern.
                    alertMessageNavigator.showCustomDialog(
                            R.string.invite_family_member_alert_general_error_title,
                            R.string.invite_family_member_alert_month_limit_body,
                            R.string.invite_family_member_alert_call_service_button,
                            R.string.invite_family_member_alert_cancel_button,
                            {
                                // The use case runs inside the lambda, so it executes only when
                                // the dialog invokes the lambda, and again on each call.
                                navigator.onInviteDismissed(interactor.getSupportPhoneNumberUseCase.execute(null))
                            },
                    )
                }
                "householdOnlyMasterException" -> {
                    alertMessageNavigator.showCustomDialog(
                            R.string.invite_family_member_alert_general_error_title,
                            R.string.invite_family_member_alert_master_exception_body,
                            R.string.invite_family_member_alert_call_service_button,
                            R.string.invite_family_member_alert_cancel_button,
                            {
                                navigator.onInviteDismissed(interactor.getSupportPhoneNumberUseCase.execute(null))
                            },
                    )
                }
                "customerNotIbizaMember" -> {
                    alertMessageNavigator.showCustomDialog(
                            R.string.invite_family_member_alert_general_error_title,
                            R.string.invite_family_member_alert_access_denied_body,
                            R.string.invite_family_member_alert_call_service_button,
                            R.string.invite_family_member_alert_cancel_button,
                            {
                                navigator.onInviteDismissed(interactor.getSupportPhoneNumberUseCase.execute(null))
                            },
                    )
                }
                "genericError" -> {
                    // This reason shares the access-denied body with customerNotIbizaMember. It is
                    // matched as a literal reason string, not as a fallback.
                    alertMessageNavigator.showCustomDialog(
                            R.string.invite_family_member_alert_general_error_title,
                            R.string.invite_family_member_alert_access_denied_body,
                            R.string.invite_family_member_alert_call_service_button,
                            R.string.invite_family_member_alert_cancel_button,
                            {
                                navigator.onInviteDismissed(interactor.getSupportPhoneNumberUseCase.execute(null))
                            },
                    )
                }
                "householdInvitationGlobalInvitationLimitException" -> {
                    // The global limit has its own body text but the same title, buttons and
                    // callback as the month limit.
                    alertMessageNavigator.showCustomDialog(
                            R.string.invite_family_member_alert_general_error_title,
                            R.string.invite_family_member_alert_global_limit_body,
                            R.string.invite_family_member_alert_call_service_button,
                            R.string.invite_family_member_alert_cancel_button,
                            {
                                navigator.onInviteDismissed(interactor.getSupportPhoneNumberUseCase.execute(null))
                            },
                    )
                }
                else -> unifiedErrorHandler.onHandle(throwable)
            }
        } else unifiedErrorHandler.onHandle(throwable)
    }
}
