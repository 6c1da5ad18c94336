package be.dralera.tool.ui.fields.base

import androidx.lifecycle.MutableLiveData
import config.livedata.BaseLiveData

/**
 * A text field of a form. input holds the text as the user typed it, value the field's value
 * after conversion (for most fields the same text, for a date field the parsed date).
 */
open class TextUiField<E, V> : BaseLiveData<E, V>() {
    val input = MutableLiveData<E>()

    val value: MutableLiveData<V>
        get() = valueLiveData
}
