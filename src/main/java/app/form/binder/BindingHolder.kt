package app.form.binder

import androidx.lifecycle.MutableLiveData
import config.livedata.BaseLiveData

/**
 * Form holder
 */
abstract class BindingHolder<T>(val fieldsMap: Map<String, BaseLiveData<*, *>>) {

    /**
     * Nulls every field value. The keys stay in the map.
     */
    internal fun clearFields() {
        fieldsMap.forEach { (_, holder) ->
            holder.valueLiveData.value = null
        }
    }

    /**
     * Throws when the field is absent or its liveData is not mutable. E is unchecked.
     */
    internal fun <E> getLiveData(field: String): MutableLiveData<E> {
        return fieldsMap[field]?.valueLiveData as? MutableLiveData<E>
            ?: throw RuntimeException("Field with type $field does not exist in holder")
    }
}
