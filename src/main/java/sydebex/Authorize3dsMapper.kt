package sydebex

import app.auth.result.AuthResult
import app.melnolio.Authorize3dsUseCase
import be.dralera.feature.checkout.melnolio.model.request.Authorize3dsRequest
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps the [AuthResult] of [Authorize3dsUseCase.Params] to an [Authorize3dsRequest]
 */
class Authorize3dsMapper @Inject constructor() : Mapper<Authorize3dsUseCase.Params, Authorize3dsRequest> {

    /**
     * Delegates to the extension so code holding Params can map without an injected mapper.
     */
    override fun map(param: Authorize3dsUseCase.Params) = param.toAuthorize3dsRequest()

    companion object {
        // With no else branch, every AuthResult subtype must be listed here; each sets only its
        // own request fields plus placeOrder, which takes valid.
        fun Authorize3dsUseCase.Params.toAuthorize3dsRequest() =
            when (val authResult = authorize3ds) {
                is AuthResult.V1 -> Authorize3dsRequest(pares = authResult.pares, md = authResult.md, placeOrder = authResult.valid)
                is AuthResult.V1RedirectResult -> Authorize3dsRequest(redirectResult = authResult.redirectResult, placeOrder = authResult.valid)
                is AuthResult.FingerprintV2 -> Authorize3dsRequest(fingerprintResult = authResult.result, placeOrder = authResult.valid)
                is AuthResult.ChallengeV2 -> Authorize3dsRequest(challengeResult = authResult.result, placeOrder = authResult.valid)
            }
    }
}
