/*
 * Stores each selection result in the LiveData with setValue, so it must run on the main thread.
 */
package timeslot

import androidx.lifecycle.MutableLiveData

class ResultValueSetter(private val data: MutableLiveData<SelectionResult>) : (SelectionResult) -> Unit {

    override fun invoke(result: SelectionResult) {
        data.value = result
    }
}
