package app.cart2

import androidx.lifecycle.MutableLiveData

internal class IntLiveDataSetter(private val data: MutableLiveData<Int>) : Function1<Int, Unit> {
    /**
     * setValue must run on the main thread, unlike postValue.
     */
    override fun invoke(p0: Int) = data.setValue(p0)
}
