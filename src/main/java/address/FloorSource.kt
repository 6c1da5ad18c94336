package address

import config.livedata.ConfigLiveData

/**
 * A form that holds a floor field for the address it edits.
 */
interface FloorSource {
    fun getFloor(): ConfigLiveData<String, String>
}
