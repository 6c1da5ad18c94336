package app.form.binder

import androidx.lifecycle.MutableLiveData
import config.livedata.BaseLiveData

/**
 * Form holder
 */
abstract class BindingHolder<T>(val fieldsMap: Map<String, BaseLiveData<*, *>>) {

    /** The name most callers use for [fieldsMap]: the form's fields by key. */
    val fields: Map<String, BaseLiveData<*, *>>
        get() = fieldsMap

    /**
     * Nulls every field value. The keys stay in the map.
     */
    internal fun clearFields() {
        fieldsMap.forEach { (_, holder) ->
            holder.valueLiveData.value = null
        }
    }

    /**
     * The error message shown under the field with this key; null clears it. Throws when the
     * field is absent.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun fieldError(field: String): MutableLiveData<String?> =
        fieldsMap[field]?.keyLiveData as? MutableLiveData<String?>
            ?: throw RuntimeException("Field with type $field does not exist in holder")

    /** The typed value of the field with this key. Throws when the field is absent. */
    @Suppress("UNCHECKED_CAST")
    internal fun fieldValue(field: String): MutableLiveData<String?> =
        fieldsMap[field]?.valueLiveData as? MutableLiveData<String?>
            ?: throw RuntimeException("Field with type $field does not exist in holder")

    /** The name the form view models use for [fieldError]. */
    fun errorFor(field: String): MutableLiveData<String?> = fieldError(field)

    /**
     * Clears every field's error message. Posted, so it may run on any thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun clearErrors() {
        fieldsMap.values.forEach { (it.keyLiveData as MutableLiveData<Any?>).postValue(null) }
    }

    /**
     * The field's error message, as every caller sets it (a refused value's message, or null).
     * Throws when the field is absent or its liveData is not mutable. E is unchecked.
     */
    internal fun <E> getLiveData(field: String): MutableLiveData<E> {
        return fieldsMap[field]?.keyLiveData as? MutableLiveData<E>
            ?: throw RuntimeException("Field with type $field does not exist in holder")
    }
}
