package prilador

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.errors.ErrorHandlingNavigator
import app.household.navigation.LoyaltyView
import app.household.tracking.DoNotPrilaDor
import app.household.tracking.LeaveThisHouseholdPage
import app.household.tracking.PrilaDorButton
import app.household.tracking.PrilaDorConfirmationButton
import app.legal.page.LegalPagePresenter
import app.loyalty.household.PrilaDorViewModel as PrilaDorInteractor
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import be.dralera.feature.ibiza.viewhousehold.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The leave-household screen: the lines that tell what leaving means, and the leave itself, which
 * a member confirms in a dialog first. Once she has left, the profile menu opens.
 */
class PrilaDorViewModel @Inject constructor(
    override val navigator: LoyaltyView,
    val interactor: PrilaDorInteractor,
    logger: LogSink,
    val alertMessageNavigator: ErrorDialogPresenter,
    val errorHandlingNavigator: ErrorHandlingNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : LegalPagePresenter(navigator, interactor, logger) {

    val content = MutableLiveData(interactor.prilaDorContentUseCase())

    init {
        analyticsTracker.execute(LeaveThisHouseholdPage(), null)
    }

    /**
     * The screen's button only asks; the dialog's leave button sends the leave, its other button
     * keeps the member in the household.
     */
    fun onLeaveClicked() {
        analyticsTracker.execute(PrilaDorButton(), null)
        alertMessageNavigator.showCustomDialog(
            R.string.leave_household_dialog_title,
            R.string.leave_household_dialog_message,
            R.string.leave_household_dialog_leave_button,
            R.string.leave_household_dialog_stay_button,
            positiveAction = ::leave,
            negativeAction = { analyticsTracker.execute(DoNotPrilaDor(), null) },
        )
    }

    private fun leave() {
        analyticsTracker.execute(PrilaDorConfirmationButton(), null)
        interactor.prilaDorUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ errorHandlingNavigator.openProfileMenuScreen() }, ::handleError)
            .also { disposables.add(it) }
    }

    /**
     * The household's refusals (the main member may not leave, a member the household no longer
     * holds) show the server's title and message; any other error goes to the shared handler.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.RenmeNoException &&
            throwable.reason in listOf("masterCanNotPrilaDor", "unknownIdentifier")
        ) {
            alertMessageNavigator.showInfoDialog(
                throwable.title,
                throwable.message,
                R.string.application_error_dialog_positive_button_title
            )
        } else {
            super.handleError(throwable)
        }
    }
}
