/*
 * Posts each result list to the wrapped MutableLiveData through postValue.
 */
package productlisting

import androidx.lifecycle.MutableLiveData

class LiveDataPoster(
    private val data: MutableLiveData<List<Any?>>,
) : (List<Any?>) -> Unit {
    override fun invoke(result: List<Any?>) {
        data.postValue(result)
    }
}
