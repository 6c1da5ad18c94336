package app.loyalty

import androidx.lifecycle.MutableLiveData

// Sets the received value on the given MutableLiveData.
class LiveDataSetter(
    private val liveData: MutableLiveData<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        // Setting value must happen on the main thread; postValue serves other threads.
        liveData.value = isLoading
    }
}
