/*
 * Presents FullUserPrefsUseCase.execute as a function from FullUserData to a Single.
 */
package selrorel.flow

import app.userprefs.FullUserPrefsUseCase
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

class UserDataExecuteFunction(useCase: FullUserPrefsUseCase) :
    (FullUserData) -> Single<*> by useCase::execute
