package app.loyalty.request

import app.userprefs.LoadSelroRelUseCase
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import io.reactivex.Single

/**
 * Loads the newsletter preference groups named by the config value (the list of newsletter views
 * the loyalty form offers).
 */
class CommunicationPrefsLoader(private val useCase: LoadSelroRelUseCase) : (String) -> Single<JalreNoResponse> {
    override fun invoke(views: String): Single<JalreNoResponse> = useCase.execute(views)
}
