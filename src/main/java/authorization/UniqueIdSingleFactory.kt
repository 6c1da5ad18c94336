/*
 * Wraps UniqueIdProvider in a Single through fromCallable, so the id is read on each subscription
 * and not when execute is called.
 */
package authorization

import app.checkout2.UseCase
import javax.inject.Inject

import io.reactivex.Single

class UniqueIdSingleFactory @Inject constructor(
    val uniqueIdProvider: UniqueIdProvider
) : UseCase<Single<String>, Void?> {

    override infix fun execute(void: Void?): Single<String> {
        return Single.fromCallable { uniqueIdProvider.getUniqueId() }
    }
}
