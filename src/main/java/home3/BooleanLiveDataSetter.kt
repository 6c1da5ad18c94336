/*
 * Casts each received value to Boolean and writes it into the wrapped MutableLiveData; any other
 * type throws ClassCastException.
 */
package home3

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataSetter(
    private val data: MutableLiveData<Boolean>,
) : Function1<Any?, Unit> {
    override fun invoke(`p0`: Any?) {
      @Suppress("UNCHECKED_CAST")
      data.value = `p0` as Boolean
    }
}
