package quavolix

import aw0.x_2

internal class ErrorMappingFunction(private val owner: QuavoLixRepository) : (Throwable) -> x_2<*> {
    override fun invoke(it: Throwable): x_2<*> {
        // Every failure from the request is mapped by the owner's HTTP error handler.
        val error = owner.httpErrorHandler.mapThrowable(it, null)
        return x_2.i(error)
    }
}
