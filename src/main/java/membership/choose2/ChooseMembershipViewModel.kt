/*
 * Implements the choose-membership view model by forwarding page, dialog, call and back requests
 * to ChooseMembershipNavigator. Selecting a card sends an analytics event chosen by screen type.
 * It then runs the join-loyalty use case off the main thread, showing loading until it ends and
 * moving to the next step on success. The fragment stores navigation and list data from its
 * arguments in the two public fields.
 */
package membership.choose2

import androidx.annotation.StringRes
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import featuremodules.FeatureModule
import app.loyalty12.LoyaltyUseCases
import app.module.LogSink
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import app.inject.factory.JoinLoyaltyUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import membership.choose.MembershipBaseViewModel
import membership.choose.ScreenType
import membership.navigation.ChooseMembershipNavigator
import tracking.events.RegistrationMembershipMoreInfo
import tracking.events.RegistrationSelectMembershipFromDetails
import tracking.events.RegistrationSelectMembershipType
import javax.inject.Inject

class ChooseMembershipViewModel @Inject constructor(
    log: LogSink,
    private val navigator: ChooseMembershipNavigator,
    interactor: LoyaltyUseCases,
    unifiedErrorHandler: UnifiedErrorHandler,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    membershipAppNavigator: FeatureModule
) : MembershipBaseViewModel(log, interactor, unifiedErrorHandler, analyticsTracker, membershipAppNavigator) {
    override fun onPageLoaded(supportPhoneNumber: String) {
        // The support number is passed to the navigator's call action.
        navigator.call(supportPhoneNumber)
    }

    override fun showPageOne() {
        navigator.goToPageOne()
    }

    override fun showPageTwo() {
        navigator.goToPageTwo()
    }

    override fun showPageThree() {
        navigator.goToPageThree()
    }

    override fun trackScreenEvent(selectedCardType: String?, screenType: ScreenType) {
        // Only the two membership screens map to an event. Any other screen type sends no event
        // but still runs the join below.
        val screenTracking: TrackingKeyProvider? = when (screenType) {
            ScreenType.CHOOSE_MEMBERSHIP -> RegistrationSelectMembershipType(selectedCardType)
            ScreenType.MEMBERSHIP_DETAILS -> RegistrationSelectMembershipFromDetails(selectedCardType)
            else -> null
        }
        screenTracking?.let { analyticsTracker.execute(it, null) }
        // A null card type is sent as an empty string. The work runs on the io scheduler and
        // results come back on the main thread. doOnEvent hides loading on both success and error,
        // and the subscription is added to disposables.
        interactor.chooseLoyaltyLevelUseCase.execute(JoinLoyaltyUseCase.JoinLoyaltyParams(selectedCardType.orEmpty()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribe(navigator::navigateNext, ::handleError)
            .let { disposables.add(it) }
    }

    /**
     * Sends the more-info event with the card key, then opens the page the base class matches to
     * that key. A null key becomes an empty string for the lookup.
     */
    fun trackPhoneEvent(linkText: String?) {
        val event = RegistrationMembershipMoreInfo(linkText)
        analyticsTracker.execute(event, null)
        showPageByKey(linkText.orEmpty())
    }

    /**
     * The fragment fills this from its arguments, and it stays null when the caller passed none.
     */
    var nextLinkNavigation: LinkNavigation? = null
    var addToListData: ObneTiaData? = null

    override fun showDialog(
        @StringRes title: Int,
        titleArgument: Int?,
        @StringRes message: Int,
        messageArgument1: Int?,
        messageArgument2: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        shouldBeShownOnStart: Boolean,
        shouldBeBlockingDialog: Boolean
    ) {
        // All arguments are forwarded unchanged.
        navigator.showDialog(
            title,
            titleArgument,
            message,
            messageArgument1,
            messageArgument2,
            positiveAction,
            negativeAction,
            shouldBeShownOnStart,
            shouldBeBlockingDialog
        )
    }

    override fun navigateBack() {
        navigator.back()
    }
}
