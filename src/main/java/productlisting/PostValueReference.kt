/*
 * Forwards each list to the LiveData with postValue, which may be called off the main thread.
 */
package productlisting

import androidx.lifecycle.MutableLiveData

class PostValueReference(private val receiver: MutableLiveData<List<Any>>) :
    Function1<List<Any>, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: List<Any>) {
        (receiver as MutableLiveData<List<Any>>).postValue(p1)
    }
}
