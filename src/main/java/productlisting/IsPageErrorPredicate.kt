/*
 * Predicate over errors that is true only for AppException.CartNotFoundException and false for
 * every other throwable, shared through INSTANCE.
 */
package productlisting

import app.address.error.AppException
import kotlin.jvm.internal.Lambda

class IsPageErrorPredicate : Lambda<Boolean>(1), Function1<Throwable, Boolean> {

    override fun invoke(error: Throwable): Boolean {
        return error is AppException.CartNotFoundException
    }

    companion object {
        @JvmField
        val INSTANCE = IsPageErrorPredicate()
    }
}
