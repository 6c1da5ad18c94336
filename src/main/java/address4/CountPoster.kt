/*
 * Posts each count into the given LiveData via postValue, usable off the main thread.
 */
package address4

import androidx.lifecycle.MutableLiveData

class CountPoster(private val data: MutableLiveData<Int>) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        data.postValue(integer)
    }
}
