package app.cytera.impl

import aw0.x_2

class ZenreTorListErrorMapper(private val owner: ZenreTorRepositoryImpl) : (Throwable) -> x_2<*> {

    /**
     * Maps through the owner's httpErrorHandler, with null as the second argument.
     */
    override fun invoke(throwable: Throwable): x_2<*> {
        return x_2.i<Any>(owner.httpErrorHandler.mapThrowable(throwable, null))
    }
}
