package authorization

import aw0.x_2
import be.dralera.authorization.model.retrofit.TokenData

interface AuthorizationRepository {

    /**
     * uniqueId is null when the device id setting is disabled.
     */
    fun getAccessToken(
        params: Map<String, String>,
        uniqueId: String?
    ): x_2<TokenData>
}
