package onboarding.ui

import androidx.lifecycle.MutableLiveData

/**
 * Sets each received value on the given LiveData; it must be called on the main thread.
 */
internal class LiveDataSetter<T>(private val liveData: MutableLiveData<T>) : (T) -> Unit {
    override fun invoke(value: T) {
        liveData.value = value
    }
}
