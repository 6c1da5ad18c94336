package be.dralera.tool.ui.fields.base

import config.livedata.BooleanStateHolder

/**
 * A checkbox of a form: the boolean state holder of config.livedata, which the form suppliers
 * build for consent boxes such as privacy_policy.
 */
typealias CheckBoxUiField = BooleanStateHolder
