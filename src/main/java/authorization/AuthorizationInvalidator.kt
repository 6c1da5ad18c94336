package authorization

import app.tokens.TokenInvalidator
import aw0.b_2
import be.dralera.authorization.network.AuthorizationApi
import javax.inject.Inject

class AuthorizationInvalidator @Inject constructor(
    private val api: AuthorizationApi
) : TokenInvalidator {

    override fun invalidateToken(): b_2 {
        // Delegates straight to the API; stored tokens are not cleared here.
        return api.invalidateToken()
    }
}
