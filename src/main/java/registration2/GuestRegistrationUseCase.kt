/*
 * Holds the services for converting a guest checkout into a registered account. It takes the
 * guest's details and a phone verification token as Params. It is declared as a UseCase whose
 * result type is Any, so callers receive an untyped value and must cast it themselves. The execute
 * method passes the guest details to ConvertGuestToRegisteredRequestMapper.toConvertGuestRequest.
 */
package registration2

import app.account.GuestDataRepository
import app.account.UserRepository
import app.callables2.ConfigurationRepository
import app.cart.entry.PlaceholderProductMapper
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.checkout.guestdetails.GuestDetailsData
import app.di.providers2.AuthService
import app.di.providers2.LoginStore
import app.platform.StringProvider
import app.registration.mapper.ConvertGuestToRegisteredRequestMapper
import authorization.AuthCache
import authorization.UniqueIdProvider
import refdata.RefDataSource
import registration.RegistrationRepositoryImpl

import javax.inject.Inject

/**
 * registrationRepositoryImpl and placeholderProductMapper are constructor parameters only and are
 * not kept. Every other dependency is a public property whose name may not match its type, for
 * example addressRepository is an AuthCache.
 */
class GuestRegistrationUseCase @Inject constructor(
    val dataSource: StringProvider,
    registrationRepositoryImpl: RegistrationRepositoryImpl,
    val configProvider: AuthService,
    val guestRegistrationGateway: ConvertGuestToRegisteredRequestMapper,
    val addressRepository: AuthCache,
    val countryRepository: UserRepository,
    val languageRepository: CartRepository,
    val registrationApi: RefDataSource,
    placeholderProductMapper: PlaceholderProductMapper,
    val loginRepository: LoginStore,
    val sessionProvider: ConfigurationRepository.ConfigurationCache,
    val paymentRepository: UniqueIdProvider,
    val analyticsTracker: GuestDataRepository
) : UseCase<Any, GuestRegistrationUseCase.Params>
{

    /**
     * The token is a non-null String, so a caller that has no verification result cannot build
     * Params.
     */
    data class Params(
        val guestDetailsData: GuestDetailsData,
        val phoneNumberVerificationToken: String
    )

    override fun execute(params: Params): Any {
        guestRegistrationGateway.toConvertGuestRequest(params.guestDetailsData)
        throw NullPointerException()
    }
}
