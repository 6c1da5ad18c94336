/*
 * Base class for use cases, with a shared static cart error mapping. Only a ServerGenericException
 * is examined; every other throwable is returned unchanged.
 */
package app.cart3

import app.address.error.AppException
import app.address.error.ServerGenericException
import app.checkout2.UseCase

abstract class ServerErrorTranslator<R, P> : UseCase<R, P> {

    companion object {
        // Turns a "CartError"/"notFound" server error into a CartNotFoundException
        @JvmStatic
        fun mapCartError(throwable: Throwable): Throwable {
            if (throwable is ServerGenericException) {
                // One matching entry is enough, even when the list also holds other errors; find
                // stops at the first match.
                val found = throwable.errors.find { it.type == "CartError" && it.reason == "notFound" }

                if (found != null) {
                    return AppException.CartNotFoundException()
                }
            }

            return throwable
        }
    }
}
