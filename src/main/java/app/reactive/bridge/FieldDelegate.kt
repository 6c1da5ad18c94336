package app.reactive.bridge

import config.livedata.BaseLiveData
import kotlin.reflect.KProperty

/**
 * Reads one form field out of a map by a fixed key, whatever the property is called. A key that
 * is not in the map throws NoSuchElementException.
 */
class FieldDelegate(private val key: String?, private val fields: Map<*, *>) {

    @Suppress("UNCHECKED_CAST")
    fun getField(property: KProperty<*>): Any? = (fields as Map<Any?, Any?>).getValue(key)

    /**
     * The field's text: the value of its live data. Like getField, a key missing from the map
     * throws NoSuchElementException.
     */
    @Suppress("UNCHECKED_CAST")
    var value: String?
        get() = ((fields as Map<Any?, Any?>).getValue(key) as BaseLiveData<*, String?>).valueLiveData.value
        set(text) {
            ((fields as Map<Any?, Any?>).getValue(key) as BaseLiveData<*, String?>).valueLiveData.value = text
        }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = getField(property) as T
}
