package empties

import androidx.lifecycle.MutableLiveData
import events.Event
import app.module.LogSink
import app.ui.base.BaseViewModel
import discounts.Empties
import javax.inject.Inject
import listitem.ListItem2 as ListItem

class ChooseEmptiesViewModel @Inject constructor(
    logger: LogSink,
) : BaseViewModel(logger) {
    override val isLoading = MutableLiveData<Boolean>()
    val emptiesItems = MutableLiveData<List<ListItem>>()
    val chooseEmptiesState = MutableLiveData<Empties>()

    /** Asks the screen to open the empties sheet. */
    val openSheet = MutableLiveData<Boolean>()

    /** Sends the held state again, so the lists combined from it are rebuilt; nothing is sent while none is held. */
    fun reloadList() {
        chooseEmptiesState.value?.let { chooseEmptiesState.value = it }
    }
    /**
     * Wrapped in Event so a posted dismiss is used once and not replayed to a sheet that observes
     * later.
     */
    val dialogEvent = MutableLiveData<Event<Unit>>()
}
