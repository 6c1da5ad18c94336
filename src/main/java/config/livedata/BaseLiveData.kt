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

    /** The name the contact details binding writes typed text into; the same [valueLiveData]. */
    @JvmField
    val text: MutableLiveData<V> = valueLiveData

    /**
     * A helper message under the field: its string resource (null for none) and whether it shows.
     * Nothing sets them unless a screen does, so by default no message shows.
     */
    @JvmField
    var messageRes: Int? = null

    @JvmField
    val messageVisible = MutableLiveData<Boolean>()
}
