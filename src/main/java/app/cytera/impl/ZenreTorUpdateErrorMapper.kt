package app.cytera.impl

import aw0.b_2

class ZenreTorUpdateErrorMapper(private val owner: ZenreTorRepositoryImpl) : (Throwable) -> b_2 {

    /**
     * Maps through the owner's httpErrorHandler, with null as the second argument.
     */
    override fun invoke(throwable: Throwable): b_2 {
        return b_2.i(owner.httpErrorHandler.mapThrowable(throwable, null))
    }
}
