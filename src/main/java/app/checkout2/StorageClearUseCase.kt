/*
 * Wraps clearing of the key-value storage in a Completable, so nothing is cleared until it is
 * subscribed, and each subscription clears the storage again.
 */
package app.checkout2

import app.storage.KeyValueStorage
import io.reactivex.Completable
import java.util.concurrent.Callable
import javax.inject.Inject

class StorageClearUseCase @Inject constructor(
    private val storage: KeyValueStorage
) : UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable {
        return Completable.fromCallable(Callable { storage.clear() })
    }
}
