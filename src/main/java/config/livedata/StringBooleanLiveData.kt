package config.livedata

import androidx.lifecycle.MutableLiveData

/**
 * The key is a String and the value a Boolean. It adds no state of its own.
 */
class StringBooleanLiveData : BaseLiveData<String, Boolean>() {
    init {
        // Created on construction and never kept
        MutableLiveData<Any?>()
    }
}
