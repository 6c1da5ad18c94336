/*
 * Casts each received value to List and writes it into the wrapped MutableLiveData.
 */
package home3

import androidx.lifecycle.MutableLiveData

class ListLiveDataSetter(
    private val data: MutableLiveData<List<*>>,
) : Function1<Any?, Unit> {
    override fun invoke(`p0`: Any?) {
      @Suppress("UNCHECKED_CAST")
      data.value = `p0` as List<*>
    }
}
