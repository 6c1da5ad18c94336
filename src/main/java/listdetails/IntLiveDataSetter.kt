/*
 * Function object that sets each Int on the LiveData with setValue, which must run on the main
 * thread.
 */
package listdetails

import androidx.lifecycle.MutableLiveData

class IntLiveDataSetter(private val liveData: MutableLiveData<Int>
) : (Int) -> Unit {

    override operator fun invoke(value: Int) {
        liveData.setValue(value)
    }
}
