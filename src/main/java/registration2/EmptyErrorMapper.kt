/*
 * Ignores the given throwable and returns a Single that fails with a new ApplicationException.
 */
package registration2

import app.error2.ApplicationException
import io.reactivex.Single

object EmptyErrorMapper : Function1<Throwable, Any>{
    override fun invoke(p1: Throwable): Any = Single.error<Any>(
        ApplicationException()
    )
}
