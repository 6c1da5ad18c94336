package authorization

import app.callables2.DispatchCallable2
import app.checkout2.UseCase
import javax.inject.Inject

import io.reactivex.Single

/**
 * Use case around the unique id provider; it takes no input.
 */
class UniqueIdSingleFactory @Inject constructor(
    val uniqueIdProvider: UniqueIdProvider
) : UseCase<Any?, Void?> {

    override infix fun execute(void: Void?): Any? {
        return Single.fromCallable(DispatchCallable2(this, 8))
    }
}
