/*
 * Posts each list to the LiveData with postValue, which works from any thread.
 */
package productlisting

import androidx.lifecycle.MutableLiveData

class ListLiveDataPoster(private val data: MutableLiveData<List<Any>>) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        data.postValue(list)
    }


}
