package be.dralera.tool.ui.fields.base

import config.livedata.SelectableListLiveData

/**
 * The form code names its dropdown fields DropDownUiField; the field itself is the selectable list
 * of config.livedata, which the form suppliers build.
 */
typealias DropDownUiField<E, V> = SelectableListLiveData<E, V>
