package field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.livedata.BaseLiveData
import config.livedata.ConfigLiveData

/**
 * One form field as the field bindings read it: its value, its error message (the field's key
 * LiveData), its helper indicator (message resource and visibility) and, for a configured text
 * field, the configured integer as the input type (null otherwise). Holders hand out a fresh
 * state on each read, so indicatorRes is the field's current resource.
 */
open class FieldState(field: BaseLiveData<*, *>) {
    @JvmField val value: MutableLiveData<*> = field.valueLiveData

    @JvmField val message: LiveData<*> = field.keyLiveData

    @JvmField val indicatorVisible: LiveData<Boolean> = field.messageVisible

    @JvmField val indicatorRes: Int? = field.messageRes

    @JvmField val inputType: LiveData<Int>? = (field as? ConfigLiveData<*, *>)?.intValue
}
