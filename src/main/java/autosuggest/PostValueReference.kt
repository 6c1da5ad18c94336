/*
 * Adapts a String LiveData into a callback that posts each received string.
 */
package autosuggest

import androidx.lifecycle.MutableLiveData

internal class PostValueReference(
    private val receiver: MutableLiveData<String>,
) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.postValue(p1)
}
