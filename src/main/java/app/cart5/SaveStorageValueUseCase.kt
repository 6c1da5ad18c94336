/*
 * Use case whose Completable runs an action built from this instance and the given string.
 */
package app.cart5

import app.checkout2.UseCase
import app.dropin.logging.DropinTask
import app.storage.KeyValueStorage
import io.reactivex.Completable
import javax.inject.Inject

class SaveStorageValueUseCase @Inject constructor(
    val storage: KeyValueStorage
) : UseCase<Completable, String> {

    override fun execute(param: String): Completable {
        // Completable.fromAction runs the action on each subscription, so subscribing twice runs
        // it twice.
        return Completable.fromAction(DropinTask(4, this, param))
    }
}
