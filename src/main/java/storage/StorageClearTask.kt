/*
 * Action that deletes named data for a StorageCleanupImpl, and the constructor that ran decides
 * the kind. Owner first gives kind 0, which deletes files of those names under shared_prefs. Names
 * first deletes databases through Context.deleteDatabase.
 */
package storage

import java.io.File

import io.reactivex.functions.Action

class StorageClearTask : Action {
    val owner: StorageCleanupImpl
    val names: List<String>
    val kind: Int

    constructor(owner: StorageCleanupImpl, names: List<String>) {
        kind = 0
        this.owner = owner
        this.names = names
    }

    constructor(names: List<String>, owner: StorageCleanupImpl) {
        kind = 1
        this.names = names
        this.owner = owner
    }

    override fun run() {
        when (kind) {
            0 -> {
                // shared_prefs is resolved as a sibling of filesDir, inside the app's data
                // directory.
                val sharedPrefsDirectory = File("${owner.context.filesDir.parent}/shared_prefs/")
                names.forEach { x ->
                    val file = File(sharedPrefsDirectory, x)
                    file.delete()
                }
            }
            else -> {
                names.forEach { x ->
                    owner.context.deleteDatabase(x)
                }
            }
        }
    }

}
