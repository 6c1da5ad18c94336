/*
 * Casts each received value to Int and writes it into the wrapped MutableLiveData.
 */
package home3

import androidx.lifecycle.MutableLiveData

class IntegerLiveDataSetter(
    private val data: MutableLiveData<Int>,
) : Function1<Any?, Unit> {
    override fun invoke(`p0`: Any?) {
      @Suppress("UNCHECKED_CAST")
      data.value = `p0` as Int
    }
}
