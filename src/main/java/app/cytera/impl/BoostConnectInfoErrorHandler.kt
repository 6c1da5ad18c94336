package app.cytera.impl

import aw0.x_2

class BoostConnectInfoErrorHandler(private val owner: SelmeTroRepositoryImpl) : (Throwable) -> x_2<*> {

    /**
     * Returns x_2<Any> carrying the mapped error, which fits the star-projected return type.
     */
    override fun invoke(throwable: Throwable): x_2<*> {
        return x_2.i<Any>(owner.errorHandler.mapThrowable(throwable, null))
    }
}
