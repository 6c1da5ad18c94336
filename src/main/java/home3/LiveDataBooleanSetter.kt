/*
 * Pushes each possibly null Boolean into the LiveData through setValue, which must run on the main
 * thread.
 */
package home3

import androidx.lifecycle.MutableLiveData

class LiveDataBooleanSetter(
    private val data: MutableLiveData<Boolean>
) : Function1<Boolean?, Unit> {
    override fun invoke(loading: Boolean?) {
        data.setValue(loading)
    }
}
