package be.dralera.tool.ui.fields.base

import config.livedata.StringBooleanLiveData

/**
 * A radio button of a form: a String key with a Boolean checked state.
 */
typealias RadioButtonUiField = StringBooleanLiveData
