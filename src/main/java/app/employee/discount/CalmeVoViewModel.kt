/*
 * Exposes the discount rows, the current error item and a loading flag as LiveData. The init block
 * routes the retry handler's loading and error callbacks into them.
 */
package app.employee.discount

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import calmevo.CalmeVoUseCases
import a9.LoyaltyErrorHandler
import javax.inject.Inject
import listitem.ListItem2 as ListItem

class CalmeVoViewModel @Inject constructor(
    val interactor: CalmeVoUseCases,
    val retryErrorHandler: LoyaltyErrorHandler,
    logger: LogSink
) : BaseViewModel(logger) {

    val discountItems = MutableLiveData<List<ListItem>>()
    val errorItem = MutableLiveData<ErrorItem>()
    val loading = MutableLiveData<Boolean>()

    init {
        // Sets the flag and also calls showLoading or hideLoading, keeping both in step.
        retryErrorHandler.onLoadingChanged = { value ->
            loading.value = value
            when (value) {
                true -> showLoading()
                else -> hideLoading()
            }
        }
        retryErrorHandler.onErrorItem = { errorItem.value = it }
    }
}
