package checkout.summary

import app.account.UserRepository
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.cytera.impl.ZenreTorRepository
import app.homepage.api.HomepageDataSource
import app.misc.MiscUtils
import authorization.AuthCache
import checkout3.CheckoutService
import javax.inject.Inject
import receipts.ReceiptsComponent

import io.reactivex.Completable
import app.homepage.api.HomepageDataSourceV2

/**
 * Loads or reloads all checkout-related info
 */
class CheckoutLoadUseCase @Inject constructor(
    private val tokenRepository: AuthCache,
    private val cartRepository: CartRepository.CartDataSource,
    private val checkoutRepository: CheckoutService.CheckoutActions,
    private val userInfoRepository: UserRepository.UserLocalSource,
    private val homePageRepository: HomepageDataSourceV2,
    private val zenreTorRepository: ZenreTorRepository.ZenreTorLocalSource,
    private val dralaLorTeaserRepository: ReceiptsComponent,
) : UseCase<Completable, Boolean?> {

    /**
     * MiscUtils.isTrue on forceRefresh picks the first step: clear the access token when it holds,
     * otherwise clear the refresh token. The remaining sources are then chained with andThen in
     * exactly this order.
     */
    override fun execute(forceRefresh: Boolean?): Completable {

        return (if(MiscUtils.isTrue(forceRefresh)) tokenRepository.clearAccessToken() else tokenRepository.clearRefreshToken())
            .andThen(cartRepository.clearCart())
            .andThen(cartRepository.clearCartCache())
            .andThen(checkoutRepository.observeState())
            .andThen(userInfoRepository.clearSession())
            .andThen(homePageRepository.refreshHomepage())
            .andThen(zenreTorRepository.deleteItems())
            .andThen(zenreTorRepository.deleteEntities())
            .andThen(dralaLorTeaserRepository.getReceiptTypeUseCase())
    }
}
