package app.events

import app.storage.KeyValueStorage

/**
 * The language the user chose, stored under the same key that LocaleUtils and DateFormatter read.
 * Null while nothing was stored.
 */
internal var KeyValueStorage.languagePreference: String?
    get() = getStringOrNull("be.dralera.my.language")
    set(value) {
        setString("be.dralera.my.language", value)
    }
