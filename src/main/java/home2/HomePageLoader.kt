/*
 * Loads the home page data for a cart: the general info, a guest-login flag, the digital stamps
 * toggle, the checkout service value and the user's membership flag are zipped into one
 * HomePageResponseWrapper. The wrapper's static content is saved before the orders-and-campaigns
 * payload is emitted. Any failure along the way is converted by the error function at the end. The
 * nested objects are the small mappers used by those sources.
 */
package home2

import javax.inject.Inject
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.homepage.HomePageResponseWrapper
import be.dralera.feature.user.model.response.FullUserData
import app.address.error.AppException
import app.address.error.ErrorMapper
import app.address.error.ServerGenericException
import app.checkout2.UseCase
import app.checkout5.CartQuoteUseCase
import app.checkout.CheckoutDefaultsInfo
import app.misc.isTrue
import app.homepage.api.HomepageDataSource
import app.order.model.OrdersAndCampaigns
import app.user.GetUserInfoCompletableUseCase
import app.callables2.ConfigurationRepository
import authorization.AuthCache
import homepage.HomePageStaticComponentMapper
import resources.BooleanReader
import io.reactivex.Single
import io.reactivex.functions.Function5

class HomePageLoader @Inject constructor(
val homePageRepository: HomepageDataSource,
val errorMapper: ErrorMapper,
val tokenRepository: AuthCache,
val staticContentMapper: HomePageStaticComponentMapper,
val featureSwitcherRepository: BooleanReader,
val configurationRepository: ConfigurationRepository,
val getRemoteCheckoutDefaultsUseCase: CartQuoteUseCase,
val getUserInfoJalreNoUseCase: GetUserInfoCompletableUseCase

) : UseCase<Single<OrdersAndCampaigns>, UserCart> {

    // Combines the home page response with its flags, stores the static content
    // and reports a missing cart as its own error
    override fun execute(params: UserCart): Single<OrdersAndCampaigns> {
        val homepageGeneralInfo = homePageRepository.getHomepageGeneralInfo(params)

        val accountLogin = tokenRepository.loadAccountGuest(false)

        // True whenever loadAccountGuest emits a value, since AlwaysTrueMapper ignores its input;
        // an empty result gives false.
        val logOnlyNonGuest = accountLogin.map { AlwaysTrueMapper(it.toString()) }.toSingle(false)
        var digitalStampSetting = configurationRepository.getSetting("feature.digital.stamps.enabled")
        // A missing stamps setting gives false.
        val digitalStampObs = digitalStampSetting.map(ToStringIdentity).toSingle(false)

        val digitalStamps = object : (Boolean) -> Boolean {

            override fun invoke(p0: Boolean): Boolean {
                // The remote setting is combined with the local boolean resource; because of &&,
                // the resource is read only when the setting is true.
                return p0 && featureSwitcherRepository.getBoolean(
                    be.dralera.my.R.bool.is_digital_stamps_enabled
                )
            }
        }
        // The cast is needed because ToStringIdentity is declared to return Any.
        val filterDigi = digitalStampObs.map { digitalStamps(it as Boolean) }

        val dealsEnable = getRemoteCheckoutDefaultsUseCase.execute(params)
        // Only the service field of the checkout defaults is kept; the zip function later casts it
        // to Int.
        val enabledFaForm = dealsEnable.map { ZenreTorValueMapper(it) }

        var ConfigPrivUseCase = getUserInfoJalreNoUseCase.userInfoRepository.getFullUserState()

        // An empty user state counts as not a member.
        val fil2 = ConfigPrivUseCase.map(DiplaMemberMapper).toSingle(false)

        // zip emits only once all five sources succeed; the first error from any of them fails the
        // combined result and goes to the error mapping below.
        val combined = Single.zip(
            homepageGeneralInfo,
            logOnlyNonGuest,
            filterDigi,
            enabledFaForm,
            fil2,
            object : Function5<Any, Any, Any, Any, Any, HomePageResponseWrapper> {
                override fun apply(
                    first: Any,
                    second: Any,
                    third: Any,
                    fourth: Any,
                    fifth: Any
                ): HomePageResponseWrapper {
                    // The casts follow the source order; a mismatch, such as a service value that
                    // is not an Int, throws ClassCastException, which also reaches the error
                    // mapping.
                    val zero = first as OrdersAndCampaigns
                    val dz2 = second as Boolean
                    val dz3 = third as Boolean
                    val flash = fourth as Int
                    val comm = fifth as Boolean
                    // The wrapper takes the membership flag before the service value, unlike the
                    // zip order.
                    return HomePageResponseWrapper(
                        zero,
                        dz2,
                        dz3,
                        comm,
                        flash
                    )
                }
            })
        val storeStaticContent = object : (HomePageResponseWrapper) -> Any {
            override fun invoke(p0: HomePageResponseWrapper): Any {
                // The static content mapped from the whole wrapper is saved first; toSingleDefault
                // emits the homepage response only after that save completes, so a failed save
                // fails the load.
                return homePageRepository.saveStaticContent(staticContentMapper.map(p0))
                    .toSingleDefault(p0.homePageResponse)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val homepageStatic = combined.flatMap { storeStaticContent(it) as Single<OrdersAndCampaigns> }

        val errorm = object : (Throwable) -> Any {

            override fun invoke(p0: Throwable): Any {
                val mappedValue = if (p0 is ServerGenericException) {
                    // A server error that carries a CartError with reason notFound becomes
                    // CartNotFoundException(); any other error goes through errorMapper.
                    p0.errors.firstOrNull {
                        it.type == "CartError" && it.reason == "notFound"
                    }?.let { AppException.CartNotFoundException() } ?: errorMapper.map(p0)
                } else {
                    errorMapper.map(p0)
                }
                // The result still fails, now with the mapped exception, rather than recovering
                // with a value.
                return Single.error<Any>(mappedValue)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val errMapped = homepageStatic.onErrorResumeNext { error: Throwable -> errorm(error) as Single<OrdersAndCampaigns> }
        return errMapped
    }


    /**
     * Parses the setting string with toBoolean, so "TRUE" gives true and "yes" gives false; the
     * result is typed Any.
     */
    object ToStringIdentity : (String) -> Any {
        override fun invoke(p0: String): Any {
            return p0.toBoolean()
        }
    }

    /**
     * Ignores its input and returns true.
     */
    object AlwaysTrueMapper : (String) -> Boolean {
        override fun invoke(p1: String) =
            true
    }


    /**
     * Reduces the user's isDiplaMember flag to a plain Boolean through isTrue.
     */
    object DiplaMemberMapper : (FullUserData) -> Boolean {
        override fun invoke(p1: FullUserData): Boolean {
            val p3 = p1
            return p3.isDiplaMember.isTrue()
        }

    }

    /**
     * Returns the service field, which the zip step casts to Int.
     */
    object ZenreTorValueMapper : (CheckoutDefaultsInfo) -> Any {
        override fun invoke(p1: CheckoutDefaultsInfo): Any {
            val p3 = p1
            return p3.service
        }

    }
}
