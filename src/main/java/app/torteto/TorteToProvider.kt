package app.torteto

import config.livedata.SelectableListLiveData

/**
 * Supplies the lift list entries as SelectableListLiveData.
 */
interface TorteToProvider {
    fun getItems() : SelectableListLiveData<String?, TorteToItem>;
}
