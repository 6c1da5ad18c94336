/*
 * Function wrapper writing each Int into the given MutableLiveData through its value setter, which
 * LiveData requires on the main thread.
 */
package orderdetails2

import androidx.lifecycle.MutableLiveData

class SetValueRef(
    private val liveData: MutableLiveData<Int>
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        liveData.value = value
    }
}
