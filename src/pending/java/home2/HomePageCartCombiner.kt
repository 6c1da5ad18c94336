/*
 * Runs three home page side tasks for a cart and then emits the given HomePageResponse unchanged.
 * The customer lookup, the flash e-deal banner chain and the login state check each turn their own
 * errors into completion, so a failing task does not stop the response.
 */
package home2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.my.R
import extensions.lazy
import homedata.HomePageResponse
import io.reactivex.Completable
import io.reactivex.Single

class HomePageCartCombiner(private val viewModel: HomeViewModel, private val cart: UserCart) : (HomePageResponse) -> Single<HomePageResponse> {
    override fun invoke(homePageResponse: HomePageResponse): Single<HomePageResponse> {
        // mergeArray subscribes to all three tasks together and completes once each one has
        // completed. The flash e-deal chain reaches its customer step only when the config flag
        // passes the first filter and the loaded offer passes FlashEDealOfferFilter.
        return Completable.mergeArray(
            viewModel.observeCustomer()
                .flatMapCompletable(CustomerLookupMapper(viewModel, cart.customerId))
                .onErrorComplete(),

            viewModel
                .getBooleanConfigUseCase
                .isEnabled(R.bool.is_flash_edeal_banner_enabled)
                .filter(BooleanIdentityMapper)
                .map(FlashEDealBannerMapper)
                .flatMapSingleElement(FlashEDealOfferLoader(viewModel))
                .filter(FlashEDealOfferFilter)
                .flatMapCompletable(CustomerZenreTorMapper(viewModel, cart.customerId))
                .onErrorComplete(),

            viewModel
                .checkLoginStateUseCase
                .lazy()
                .onErrorComplete()
        )
            .andThen(Single.just(homePageResponse))
    }
}
