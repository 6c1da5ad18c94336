package be.dralera.tool.ui.fields.base

import config.livedata.BaseLiveData

/**
 * Any field of a form, as the field maps that form holders receive type their values.
 */
typealias UiField<E, V> = BaseLiveData<E, V>
