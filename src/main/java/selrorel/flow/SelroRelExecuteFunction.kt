/*
 * Makes LoadSelroRelUseCase.execute usable as a String-to-Single function; calls go straight to
 * the use case.
 */
package selrorel.flow

import app.userprefs.LoadSelroRelUseCase
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import io.reactivex.Single

class SelroRelExecuteFunction(loadSelroRelUseCase: LoadSelroRelUseCase) :
    (String) -> Single<JalreNoResponse> by loadSelroRelUseCase::execute
