/*
 * Defines an account-creation use case that takes guest details plus a phone number verification
 * token and declares a Single<Any?> result. Its constructor gathers the registration
 * collaborators: auth service, token cache, user, cart, reference data, configuration, unique id
 * and guest data. execute draws only on the registration request mapper, turning the guest details
 * into a registration request.
 */
package registration2

import app.account.GuestDataRepository
import app.account.UserRepository
import authorization.AuthCache
import authorization.UniqueIdProvider
import app.cart.facade.CartRepository
import app.cart.entry.PlaceholderProductMapper
import app.callables2.ConfigurationRepository.ConfigurationCache
import app.checkout2.UseCase
import app.checkout.guestdetails.GuestDetailsData
import io.reactivex.Single
import javax.inject.Inject
import app.di.providers2.AuthService
import app.di.providers2.LoginStore
import app.registration.mapper.RegistrationRequestMapper
import refdata.RefDataSource
import app.platform.StringProvider

/**
 * defaultCartMapper is a plain constructor parameter, not a property, so it can only be used
 * during construction.
 */
class CreateAccountUseCase @Inject constructor(
    private val stringRepository: StringProvider,
    private val authorizationRepository: AuthService,
    private val guestRegistrationDataMapper: RegistrationRequestMapper,
    private val tokenRepository: AuthCache,
    private val userInfoRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val referenceDataRepository: RefDataSource,
    defaultCartMapper: PlaceholderProductMapper,
    private val loginState: LoginStore,
    private val configRepository: ConfigurationCache,
    private val uniqueIdProvider: UniqueIdProvider,
    private val guestRepository: GuestDataRepository
) : UseCase<Single<Any?>, CreateAccountUseCase.Params> {

    override fun execute(params: Params): Single<Any?> {
        val request = guestRegistrationDataMapper.toRegistrationRequest(params.guestDetailsData)

        throw NullPointerException()
    }

    /**
     * Input for execute; only guestDetailsData is passed to the registration request mapper.
     */
    data class Params(
        val guestDetailsData: GuestDetailsData,
        val phoneNumberVerificationToken: String
    )

}
