/*
 * Forwards each list to the LiveData with setValue, so it must run on the main thread.
 */
package productlisting

import androidx.lifecycle.MutableLiveData

class SetValueReference(private val receiver: MutableLiveData<List<Any>>) :
    Function1<List<Any>, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: List<Any>) {
        (receiver as MutableLiveData<List<Any>>).setValue(p1)
    }
}
