package empties

import androidx.lifecycle.MutableLiveData
import app.data2.SingleLiveEvent
import app.module.LogSink
import discounts.BurnPointsCheckout
import javax.inject.Inject

/**
 * Holds only observable state. Each field starts with no value, so observers get nothing until a
 * value is posted.
 */
class EmptiesDialogViewModel @Inject constructor(
    logger: LogSink,
) : LoggedViewModel(logger) {
    val emptiesUiState = MutableLiveData<BurnPointsCheckout>()
    override val isLoading = MutableLiveData<Boolean>()
    val emptiesMessage = SingleLiveEvent<String>()
    val isEmpty = MutableLiveData<Boolean>()

    /** True asks the screen to show the burn-points row with the others; false shows them without it. */
    val openSheet = MutableLiveData<Boolean>()

    /** Sends the held state again, so the lists combined from it are rebuilt; nothing is sent while none is held. */
    fun reloadList() {
        emptiesUiState.value?.let { emptiesUiState.value = it }
    }
}
