package common

import app.reactive.bridge.FieldDelegate

/**
 * Delegate for the form field stored under key in fields, the same lookup as
 * CommonUtils.wrapMapWithName; reading the property throws when the key is absent.
 */
fun fieldDelegate(key: String, fields: Map<*, *>): FieldDelegate = FieldDelegate(key, fields)
