/*
 * Injectable holder that exposes a key-value storage and the app Resources together, with no logic
 * of its own.
 */
package app.events

import android.content.res.Resources
import app.storage.KeyValueStorage
import javax.inject.Inject

public class StorageResourceHolder @Inject constructor(
    public val storage: KeyValueStorage,
    public val resources: Resources,
)
