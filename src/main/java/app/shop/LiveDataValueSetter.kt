/*
 * Success callback that writes each Boolean into the given LiveData with setValue, which must run
 * on the main thread.
 */
package app.shop

import androidx.lifecycle.MutableLiveData

internal class LiveDataValueSetter(
    private val data: MutableLiveData<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(isTrue: Boolean) {
        data.value = isTrue
    }
}
