package app.reactive.bridge

/**
 * Delegates a form property to the field stored under key in the form's field map; reading the
 * property throws when the map has no such key.
 */
fun field(key: String?, fields: Map<*, *>): FieldDelegate = FieldDelegate(key, fields)
