package config.livedata

import androidx.lifecycle.MutableLiveData

/**
 * The key is a String and the value a Boolean. It adds no state of its own.
 */
class BooleanStateHolder : BaseLiveData<String, Boolean>(), CheckableState {
    // The value is the checked state and the key the error, as BindingHolder.fieldError reads it.
    override val checked: MutableLiveData<Boolean> get() = valueLiveData
    override val error: MutableLiveData<String> get() = keyLiveData

    init {
        // Created on construction and never kept
        MutableLiveData<Any?>()
    }
}
