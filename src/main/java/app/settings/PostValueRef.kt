/*
 * Casts each value to String and posts it to the LiveData, which is allowed from any thread.
 */
package app.settings

import androidx.lifecycle.MutableLiveData

class PostValueRef(private val liveData: MutableLiveData<String>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-String value makes this cast throw.
        val ua = value as String
        liveData.postValue(ua)
    }
}
