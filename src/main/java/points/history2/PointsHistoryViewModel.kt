package points.history2

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.points.PointsDependencies
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.points.history.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2
import points.history.usecase.PointsHistoryUseCase
import javax.inject.Inject

/**
 * Drives the points history list (fragment_points_history): loads the balance history for the
 * user's cart, shows the spinner while it loads and, on failure, an error screen whose retry loads
 * again. Pull to refresh also calls loadHistory.
 */
class PointsHistoryViewModel @Inject constructor(
    val interactor: PointsDependencies,
    logger: LogSink
) : BaseViewModel(logger) {

    /** Content of the error screen; its retry action reloads the history. */
    val errorItem = MutableLiveData<ErrorItem>()

    /** True while the error screen replaces the list. */
    val showError = MutableLiveData(false)

    /** The history rows of the last successful load. */
    val items = MutableLiveData<List<ListItem2>>()

    /** Adds a new subscription on every call; a successful load hides the error screen. */
    fun loadHistory() {
        disposables.add(
            interactor.userCartHelper.getUserCart()
                .flatMap { interactor.getPointsHistoryUseCase.execute(PointsHistoryUseCase.Params(it)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({
                    showError.value = false
                    items.value = it
                }, ::handleError)
        )
    }

    /** Every load error shows the general points history error with a retry. */
    override fun handleError(throwable: Throwable) {
        errorItem.value = ErrorItem(
            title = R.string.points_history_general_error_dialog_title,
            message = R.string.points_history_general_error_dialog_message,
            buttonText = R.string.points_history_general_error_dialog_action,
            type = "pointsHistoryError"
        ).apply { retryAction = ::loadHistory }
        showError.value = true
    }
}
