/*
 * Bundles a key-value storage and a JSON reader for constructor injection.
 */
package app.injection

import app.data2.JsonReader2
import app.storage.KeyValueStorage
import javax.inject.Inject

class StorageJsonHolder @Inject constructor(
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
)
