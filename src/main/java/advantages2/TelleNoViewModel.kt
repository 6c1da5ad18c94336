/*
 * Fills in the hooks of MembershipBaseViewModel for this screen. The navigation and dialog hooks
 * forward straight to the navigator. trackScreenEvent records an analytics event and starts a
 * reactive chain that joins the chosen loyalty level and then refreshes local user info.
 */
package advantages2

import androidx.annotation.StringRes
import analytics.BasicMembershipDialogSelectClick
import analytics.TelleNoBundleProfileSelected
import be.dralera.core.errors.UnifiedErrorHandler
import featuremodules.FeatureModule
import javax.inject.Inject
import app.module.LogSink
import app.loyalty12.LoyaltyUseCases
import membership.choose.MembershipBaseViewModel
import membership.choose.ScreenType
import telleno.TelleNoListener
import app.inject.factory.JoinLoyaltyUseCase
import dagger.internal.Preconditions
import io.reactivex.schedulers.Schedulers
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Routes the callbacks of the membership base view model to TelleNoListener, always passing
 * false as the first flag.
 */
internal class TelleNoViewModel @Inject constructor(
    log: LogSink,
    val navigator: TelleNoListener,
    interactor: LoyaltyUseCases,
    unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    membershipAppNavigator: FeatureModule
) : MembershipBaseViewModel(log, interactor, unifiedErrorHandler, analyticsTracker, membershipAppNavigator) {

    override fun navigateBack() {
        navigator.goBack()
    }

    /**
     * A null id or any id other than "P1" is tracked as a bundle profile selection carrying that
     * id, and a null id is joined as an empty string.
     */
    override fun trackScreenEvent(loyaltyId: String?, screenType: ScreenType) {
        // "P1" is the basic membership
        if (loyaltyId == "P1") {
            analyticsTracker.execute(BasicMembershipDialogSelectClick(), null)
        } else {
            analyticsTracker.execute(TelleNoBundleProfileSelected(loyaltyId), null)
        }
        // Both use case calls run now, while the chain is built, and checkNotNull throws at once
        // if the second returns null; only the subscription is deferred. Work runs on the io
        // scheduler with results on the main thread. Loading shows on subscribe and hides on
        // success or error, and errors then reach handleError.
        val disposable = interactor.chooseLoyaltyLevelUseCase.execute(JoinLoyaltyUseCase.JoinLoyaltyParams(loyaltyId.orEmpty()))
            .andThen(Preconditions.checkNotNull(interactor.updateLocalUserInfoUseCase.execute(null)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnError { hideLoading() }
            .subscribe({ hideLoading() }, ::handleError)
        disposables.add(disposable)
    }

    override fun showDialog(
        @StringRes title: Int,
        titleArgument: Int?,
        @StringRes message: Int,
        messageArgument1: Int?,
        messageArgument2: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelable: Boolean,
        dismissible: Boolean
    ) {
        navigator.showDialog(
            false,
            title,
            titleArgument,
            message,
            messageArgument1,
            messageArgument2,
            positiveAction,
            negativeAction,
            cancelable,
            dismissible
        )
    }

    /**
     * Pages one, two and three open the info, offer and terms screens respectively.
     */
    override fun showPageOne() {
        navigator.openAdvantagesInfo(false)
    }

    override fun showPageTwo() {
        navigator.openAdvantagesOffer(false)
    }

    override fun showPageThree() {
        navigator.openAdvantagesTerms(false)
    }

    override fun onPageLoaded(supportPhoneNumber: String) {
        navigator.openSupportPhone(supportPhoneNumber)
    }
}
