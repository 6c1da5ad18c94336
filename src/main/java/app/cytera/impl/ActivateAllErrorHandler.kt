package app.cytera.impl

import aw0.b_2

class ActivateAllErrorHandler(private val owner: SelmeTroRepositoryImpl) : (Throwable) -> b_2 {

    /**
     * Every throwable is replaced by the owner's errorHandler mapping, with null as the second
     * argument.
     */
    override fun invoke(throwable: Throwable): b_2 {
        return b_2.i(owner.errorHandler.mapThrowable(throwable, null))
    }
}
