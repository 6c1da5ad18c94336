/*
 * Passes an id to LoadSelroRelUseCase.execute and returns its result unchanged.
 */
package app.loyalty.request

import app.userprefs.LoadSelroRelUseCase

class ExecuteFunction(private val receiver: LoadSelroRelUseCase) : Function1<String, Any?> {
    override fun invoke(id: String): Any? {
        return receiver.execute(id)
    }
}
