/*
 * Posts each Int to the LiveData with postValue, which works from any thread.
 */
package productlisting

import androidx.lifecycle.MutableLiveData

class IntegerLiveDataPoster(private val data: MutableLiveData<Int>) : Function1<Int, Unit> {
    override fun invoke(integer: Int) {
        data.postValue(integer)
    }


}
