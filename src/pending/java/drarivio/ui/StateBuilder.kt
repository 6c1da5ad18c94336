/*
 * Turns the pair of an include-expiring flag and a list into one combined source for the offers
 * overview. It builds two chains from the interactor. One loads the cart and passes it to
 * PointsDataExecuteReference over the points repository. The other zips a cart load with the
 * current currency, maps the result through CartPointsMapper with the flag, and passes it to
 * CartExecuteReference over the cart repository. Both chains go to aw0.x_2.x with
 * OffersStateZipper(pair), which puts pair.second in as the third list.
 */
package drarivio.ui

import app.charity2.OffersOverviewDataDto
import app.points3.CartExecuteReference
import app.points3.CartPointsMapper
import app.points3.PointsDataExecuteReference
import rxextensions.SingleExtensions
import app.loyalty.CallbackAdapter
import rxinterop.RxInterop
import app.loyalty.onboarding.FunctionAdapter

internal class StateBuilder(val viewModel: OffersOverviewViewModel): Function1<Pair<Boolean, List<Any>>, aw0.x_2<OffersOverviewDataDto>> {

    override fun invoke(pair: Pair<Boolean, List<Any>>): aw0.x_2<OffersOverviewDataDto> {
        val pointsUseCase = viewModel.offersOverviewInteractor

        // loadCart is called once per chain, so each chain holds its own cart load.
        val pointsCart = pointsUseCase.userCartHelper.loadCart()
        val pointsCallback = PointsDataExecuteReference(pointsUseCase.pointsRepository)
        val pointsAdapter = CallbackAdapter(18, pointsCallback)

        val pointsAction = pw0.j_2(pointsCart, pointsAdapter)

        val includeExpiring = pair.first
        val expiringUseCase = viewModel.offersOverviewInteractor

        val expiringCart = SingleExtensions.zipWith(expiringUseCase.userCartHelper.loadCart(), RxInterop.asSingle(expiringUseCase.currentCurrencyUseCase))
        val expiringMapper = CartPointsMapper(includeExpiring)
        val expiringMapped = pw0.s_2(expiringCart, FunctionAdapter(23, expiringMapper))
        val expiringCallback = CartExecuteReference(expiringUseCase.cartRepository)

        val expiringAction = pw0.j_2(expiringMapped, CallbackAdapter(17, expiringCallback))

        return aw0.x_2.x(pointsAction, expiringAction, OffersStateZipper(pair))
    }
}
