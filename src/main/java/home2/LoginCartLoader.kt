/*
 * Chooses the profile-completed follow-up by login state, returning a Single in both cases.
 */
package home2

import app.binding.combine.OptionalValue
import app.usecase.resolve
import io.reactivex.functions.Function
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap

class LoginCartLoader(private val holder: HomeViewModel) : (Boolean) -> Any {


    override fun invoke(isLoggedIn: Boolean): Any {
        return if (isLoggedIn) {
            // For a logged-in user the pending profile-completed event is popped, then passed to
            // the function from profileCompleteActionConfigSource.
            val pending = resolve(holder.popPendingProfileCompletedEventUseCase) as Single<Boolean>
            SingleFlatMap(pending, Function(holder.profileCompleteActionConfigSource()))
        } else {
            // A guest gets an empty OptionalValue at once, and the pending event is left
            // untouched.
            Single.just(OptionalValue(null))
        }
    }
}
