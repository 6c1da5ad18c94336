package authorization

import aw0.x_2
import be.dralera.authorization.model.retrofit.TokenData
import be.dralera.authorization.network.AuthorizationApi

class AuthorizationRepositoryImpl(private val api: AuthorizationApi) : AuthorizationRepository {

    override fun getAccessToken(
        params: Map<String, String>,
        uniqueId: String?
    ): x_2<TokenData> {
        // Passes params and the unique id through unchanged, including a null id.
        return api.getAccessToken(params, uniqueId)
    }
}
