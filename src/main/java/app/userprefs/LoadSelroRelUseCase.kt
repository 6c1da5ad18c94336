/*
 * Loads the SelroRel response for the given parameter under a customer id, and turns one API error
 * reason into a loyalty-level exception.
 */
package app.userprefs

import authorization.AuthCache
import io.reactivex.Single
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.repository.SelroRelRepository
import app.address.error.ApiException
import app.address.error.AppException
import app.checkout2.UseCase

class LoadSelroRelUseCase(
    private val tokenRepository: AuthCache, private val selroRelRepository: SelroRelRepository
) : UseCase<Single<JalreNoResponse>, String> {




    override fun execute(params: String): Single<JalreNoResponse> {
        // Any value emitted by loadAccountGuest becomes the id "current" through
        // CurrentCustomerIdMapper; if it completes empty, the id is "anonymous".
        return tokenRepository.loadAccountGuest(true)
            .map<String> { CurrentCustomerIdMapper(it.toString()) }
            .switchIfEmpty(Single.just("anonymous"))
            .flatMap { customerId: String ->
                selroRelRepository.getSelroRel(customerId, params)
            }.onErrorResumeNext { error ->
                val appError = if (error is ApiException) {
                    // Only an ApiException with reason code "generalSalesforceError" is rewrapped
                    // as LoyaltyLevelException carrying its message and that code; every other
                    // error passes through unchanged.
                    when (error.reasonCode) {
                        "generalSalesforceError" -> {
                            var errorCode = error.reasonCode ?: ""
                            AppException.LoyaltyLevelException(error.message ?: "", errorCode)
                        }

                        else -> error
                    }
                } else {
                    error
                }
                Single.error(appError)
            }
    }

    internal object CurrentCustomerIdMapper : (String) -> String {
        override fun invoke(p1: String): String {
            return "current"
        }
    }
}
