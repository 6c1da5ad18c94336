/*
 * Authorizes a 3DS result against the user's cart: a request built from the params is sent to the
 * authorizer, and an HTTP See Other reply becomes a Required3dsVerificationException carrying the
 * parsed auth data.
 */
package app.melnolio

import app.auth.result.AuthResult
import app.checkout2.UseCase
import app.data2.ErrorMapper
import app.payment.error.Required3dsVerificationException
import app.menu.SwitchCallable
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import be.dralera.feature.checkout.melnolio.model.request.Authorize3dsRequest
import sydebex.Authorize3dsMapper
import io.reactivex.Completable
import io.reactivex.Single
import java.net.HttpURLConnection.HTTP_SEE_OTHER
import javax.inject.Inject
import melnolio.MelnolioAuthorizer
import retrofit2.HttpException

class Authorize3dsUseCase @Inject constructor(
    val requestMapper: Authorize3dsMapper,
    val melnolioRepository: MelnolioAuthorizer,
    val httpErrorHandler: ErrorMapper
) : UseCase<Completable, Authorize3dsUseCase.Params> {

    override fun execute(params: Params): Completable {
        // The request is built on each subscription, and its result is cast to
        // Authorize3dsRequest; a value of another type fails with ClassCastException, which passes
        // through the handler below unchanged.
        return Single
            .fromCallable(SwitchCallable(5, this, params))
            .flatMapCompletable {
                melnolioRepository.authorize(
                    customerId = params.userCart.customerId,
                    cartId = params.userCart.cartId,
                    authorize3dsRequest = it as Authorize3dsRequest
                )
            }
            .onErrorResumeNext {
                Completable.error(
                    if (it is HttpException && it.code() == HTTP_SEE_OTHER) {
                        httpErrorHandler.parseErrorBody(MelnolioAuthData::class.java, it)
                            ?.let { error -> Required3dsVerificationException(error) } ?: it
                    } else it
                )
            }
    }

    data class Params(val userCart: UserCart, val authorize3ds: AuthResult)
}
