package app.di.providers2

import initialinfo.InitialInfoRepositoryImpl
import io.reactivex.functions.Action

/**
 * Saves one part of the initial info response as JSON text in the repository's storage, under the
 * same keys that the initial-data job service writes: kind 4 the loyalty benefits mapping, kind 5
 * the reference data.
 */
class DispatchRunnable(val kind: Int, val owner: Any?, val arg: Any?) : Action {

    override fun run() {
        val repo = owner as InitialInfoRepositoryImpl
        when (kind) {
            // The benefits mapping may be absent; then the stored value is left as it was.
            4 -> arg?.let { repo.storage.setString("be.dralera.my.benefits_data", repo.jsonReader.toJson3(it)) }
            5 -> repo.storage.setString("be.dralera.my.ref_data", repo.jsonReader.toJson3(arg as Any))
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
