package authentication2

import app.auth.AuthenticationRequest
import aw0.b_2
import user.model.UserId
import httpannotations.a_2
import httpannotations.o_2

interface UidExistsApi {
    /**
     * Both methods post to the same endpoint; only the request body type differs.
     */
    @o_2("/adws/v2/shop.example/authentication/uid/exists")
    fun postUidExists(@a_2 body: UserId): b_2

    @o_2("/adws/v2/shop.example/authentication/uid/exists")
    fun postUidExistsRequest(@a_2 requestBody: AuthenticationRequest) : b_2
}
