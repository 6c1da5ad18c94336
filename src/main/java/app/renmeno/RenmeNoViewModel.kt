/*
 * Holds the household screen's state, loads the member list, and turns failures into dialogs or
 * generic error handling. loadHousehold reads a configuration value and fetches the members,
 * hiding the remove action when that value is empty. It then sorts the list and publishes it to
 * renmeNo and masterFlag. The retry handler's callbacks, wired in init, drive loading2, inProgress
 * and errorItem. showError picks a dialog by the exception's reason. Small function classes in the
 * package read and write its public LiveData, interactor and disposables, so those members are
 * shared state.
 */
package app.renmeno

import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.ibiza.viewhousehold.R
import app.loyalty13.HouseholdMembers
import a9.LoyaltyErrorHandler
import errorhandling.retryWithErrorHandler
import app.errors.ErrorHandlingNavigator
import javax.inject.Inject
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.household.navigation.LoyaltyView
import app.legal.page.LegalPagePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class RenmeNoViewModel @Inject constructor(
    override val navigator: LoyaltyView,
    val interactor: RenmeNoInteractor,
    val alertMessageNavigator: ErrorDialogPresenter,
    val retryErrorHandler: LoyaltyErrorHandler,
    val errorHandlingNavigator: ErrorHandlingNavigator,
    logger: LogSink,
    val householdErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : LegalPagePresenter(navigator, interactor, logger) {

    /**
     * Latest sorted household list, set on the main thread after a successful load.
     */
    val renmeNo = MutableLiveData<HouseholdMembers>()
    val errorItem = MutableLiveData<ErrorItem>()
    /**
     * Loading state driven by the retry handler's callback and cleared once a load succeeds.
     */
    val loading2 = MutableLiveData<Boolean>()
    val retrySignal = SingleLiveEvent<Int>()
    /**
     * Whether the current user is the main member; stays false until a loaded list contains a
     * member marked currentUser.
     */
    val masterFlag = MutableLiveData(false)
    /**
     * Screen progress flag, set when a load or removal subscribes and cleared when it finishes or
     * fails, or while the retry handler is loading.
     */
    val inProgress = MutableLiveData(false)

    init {
        // While the retry handler shows its loading state, the screen's own progress is hidden.
        retryErrorHandler.onLoadingChanged = { loading ->
            loading2.postValue(loading)
            inProgress.postValue(!loading)
        }
        // Uses value rather than postValue, so this callback must be called on the main thread.
        retryErrorHandler.onErrorItem = { errorItem.value = it }
    }

    /**
     * Errors handled by the view model itself go to the retry handler, after showError has checked
     * for dialog reasons.
     */
    override fun handleError(throwable: Throwable) = showError(retryErrorHandler, throwable)

    @SuppressLint("CheckResult")
    fun loadHousehold() {
        // With an empty configuration result, empty is true and the fetched list goes through
        // hideRemoveCta before sorting; otherwise it is passed on unchanged.
        interactor.loadConfigurationUseCase
            .execute("feature.ibiza.myaccount.points.transfer.active")
            .map { it.isEmpty() }
            .flatMap { empty: Boolean ->
                interactor.getRenmeNoUseCase.invoke().map { householdMembers ->
                    if (empty) householdMembers.hideRemoveCta() else householdMembers
                }
            }
            .flatMap { interactor.sortHouseholdMembersUseCase.invoke(it) }
            .retryWithErrorHandler(retryErrorHandler, { throwable -> handleError(throwable) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { inProgress.postValue(true) }
            .doOnSuccess { loading2.postValue(false) }
            .doOnEvent { _, _ -> inProgress.postValue(false) }
            .subscribe(
                { householdMembers ->
                    renmeNo.value = householdMembers
                    // Only the first member flagged currentUser is read; if none is flagged,
                    // masterFlag keeps its previous value.
                    householdMembers.householdMembers
                        .find { householdMember -> householdMember.currentUser }
                        ?.let { householdMember -> masterFlag.value = householdMember.mainMember }
                },
                { throwable: Throwable -> handleError(throwable) }
            )
            .also { disposables.add(it) }
    }

    /**
     * Shows a dialog itself for known RenmeNoException reasons and hands every other throwable to
     * the given handler.
     */
    fun showError(errorHandler: UnifiedErrorHandler, throwable: Throwable) {
        if (throwable is AppException.RenmeNoException) {
            when (throwable.reason) {
                "customerNotIbizaMember" -> {
                    // Progress is cleared only in this branch; the info-dialog branch leaves
                    // inProgress as it is.
                    inProgress.postValue(false)
                    alertMessageNavigator.showCustomDialog(
                        R.string.my_household_alert_not_ibiza_member_title,
                        R.string.my_household_alert_not_ibiza_member_body,
                        R.string.my_household_alert_not_ibiza_member_action,
                        positiveAction = { errorHandlingNavigator.openProfileMenuScreen() }
                    )
                }
                "householdOnlyMasterException",
                "masterCanNotPrilaDor",
                "unknownIdentifier" -> {
                    // These reasons show the exception's own title and message, reusing the
                    // not-member dialog's action label.
                    alertMessageNavigator.showInfoDialog(
                        throwable.title,
                        throwable.message,
                        R.string.my_household_alert_not_ibiza_member_action
                    )
                }
                else -> errorHandler.onHandle(throwable)
            }
        } else {
            errorHandler.onHandle(throwable)
        }
    }
}
