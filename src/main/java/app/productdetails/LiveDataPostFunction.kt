/*
 * Posts the received map to the LiveData; postValue allows calls from any thread.
 */
package app.productdetails

import androidx.lifecycle.MutableLiveData

internal class LiveDataPostFunction(private val data: MutableLiveData<Any?>):(Map<*,*>) -> Unit {
    override fun invoke(managers: Map<*,*>) {
        data.postValue(managers)
    }
}
