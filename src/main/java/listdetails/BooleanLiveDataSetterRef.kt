/*
 * Function object forwarding each Boolean to the LiveData through setValue, so it must run on the
 * main thread.
 */
package listdetails

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataSetterRef(private val liveData: MutableLiveData<Boolean>) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean): Unit = liveData.setValue(it)
}
