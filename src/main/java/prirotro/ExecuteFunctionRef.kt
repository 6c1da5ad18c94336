/*
 * Adapts LoadSelroRelUseCase.execute to a String-to-Single function for use in operator chains.
 */
package prirotro

import app.userprefs.LoadSelroRelUseCase
import io.reactivex.Single

class ExecuteFunctionRef(val useCase: LoadSelroRelUseCase) : (String) -> Single<*> {
    override fun invoke(s: String): Single<*> {
        return useCase.execute(s)
    }
}
