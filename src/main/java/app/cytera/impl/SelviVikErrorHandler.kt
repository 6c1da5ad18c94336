package app.cytera.impl

import aw0.x_2

class SelviVikErrorHandler(private val owner: SelmeTroRepositoryImpl) : (Throwable) -> x_2<*> {

    /**
     * Every throwable is replaced by the owner's errorHandler mapping, with null as the second
     * argument.
     */
    override fun invoke(throwable: Throwable): x_2<*> {
        return x_2.i<Any>(owner.errorHandler.mapThrowable(throwable, null))
    }
}
