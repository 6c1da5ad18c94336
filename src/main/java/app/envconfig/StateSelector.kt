/*
 * Writes each received value straight into the selection LiveData of a SelectableListLiveData.
 */
package app.envconfig

import app.ibiza.toggle.IbizaToggleItem
import config.livedata.SelectableListLiveData

/**
 * Forwards the received [IbizaToggleItem] to [SelectableListLiveData.select].
 */
internal class StateSelector(
    private val selectable: SelectableListLiveData<String, IbizaToggleItem>
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // A null value or one that is not an IbizaToggleItem throws here, and setValue needs the
        // main thread.
        selectable.valueLiveData.value = value as IbizaToggleItem
    }
}
