package config.livedata

import androidx.lifecycle.MutableLiveData

open class BaseLiveData<E, V> {

    init {
        // Created on construction and never kept
        MutableLiveData<Any?>()
    }

    val valueLiveData = MutableLiveData<V>()
    val keyLiveData = MutableLiveData<E>()

    /**
     * These are the same instances as valueLiveData and keyLiveData, not copies.
     */
    val getValueLiveData = valueLiveData
    val getKeyLiveData = keyLiveData

    /** The name the form screens of the registration and address flows use for [valueLiveData]. */
    val liveData: MutableLiveData<V>
        get() = valueLiveData

    /** The name validators and screens use for [valueLiveData]. */
    val data: MutableLiveData<V>
        get() = valueLiveData
}
