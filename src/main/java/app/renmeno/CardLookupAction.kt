/*
 * Removes one household member when invoked. It logs a removal event, then asks the interactor to
 * remove the member by card number on an IO thread. Progress, success and failure are reported
 * back through the shared view model's inProgress, loadHousehold, showError and disposables.
 */
package app.renmeno

import android.annotation.SuppressLint
import app.loyalty13.HouseholdMember
import app.household.tracking.RemoveFromHousehold
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CardLookupAction(
    private val viewModel: RenmeNoViewModel,
    private val card: HouseholdMember
) : Function0<Unit> {

    /**
     * The subscription result is kept by adding it to the view model's disposables rather than
     * being checked here.
     */
    @SuppressLint("CheckResult")
    override fun invoke() {
        viewModel.analyticsTracker.execute(RemoveFromHousehold(), null)

        val loyaltyCardNumber = card.cardNumber

        // Once the member is removed, the household list is reloaded.
        viewModel.interactor.removeHouseholdMemberUseCase(loyaltyCardNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.inProgress.postValue(true) }
            .doOnError { viewModel.inProgress.postValue(false) }
            .subscribe(
                { viewModel.loadHousehold() },
                { throwable: Throwable ->
                    viewModel.showError(viewModel.householdErrorHandler, throwable)
                }
            )
            .also { viewModel.disposables.add(it) }
    }
}
