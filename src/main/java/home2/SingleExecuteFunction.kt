/*
 * Exposes the use case's execute as a function from String to Single.
 */
package home2

import app.userprefs.LoadSelroRelUseCase
import io.reactivex.Single

fun LoadSelroRelUseCase.executeSingleLambda(): (String) -> Single<*> {
        return this::execute
    }
