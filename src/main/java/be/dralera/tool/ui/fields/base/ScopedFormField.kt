package be.dralera.tool.ui.fields.base

import config.livedata.BaseLiveData

/**
 * Any field of a screen-scoped form map; the same base type as UiField.
 */
typealias ScopedFormField<E, V> = BaseLiveData<E, V>
