/*
 * Use case whose result is a Single built from a callable that holds this instance.
 */
package app.cart5

import app.checkout2.UseCase
import app.synomex.SerialTaskCallable
import app.storage.KeyValueStorage
import io.reactivex.Single
import javax.inject.Inject

class GetStorageDataUseCase @Inject constructor(
    val storage: KeyValueStorage
) : UseCase<Any, Void?> {

    override fun execute(param: Void?): Any {
        // Single.fromCallable runs the callable on every subscription, not when execute is called.
        return Single.fromCallable(SerialTaskCallable(this, 4))
    }
}
