/*
 * Adds the item's first product to the cart, then runs the points and session steps. On completion
 * it hands off to LoadProductsRunnable for analytics. The chain runs on the io scheduler, delivers
 * on the main thread, and is kept in the view model's disposables.
 */
package drarivio.ui

import app.cartedit.EditModeMapper
import app.charity2.OfferDataDto
import app.points3.IsZeroPredicate
import app.points3.PointsLookupMapper
import app.points3.SessionExpiryCheck
import product.QuantityCalculator
import utils.StringUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoadProductsAction(val viewModel: OffersOverviewViewModel, val listItem: OfferDataDto) : () -> Unit {
    override fun invoke() {
        val products = listItem.products
        val product = products.firstOrNull()
        // An item with no products does nothing.
        product?.let {
            val badgeMap = viewModel.badgeCounts
            val badgeValue = badgeMap.value
            // A null or empty badge map counts as empty; this becomes LoadProductsRunnable's
            // preferred flag.
            val isEmpty = badgeValue?.isEmpty() ?: true
            val hasPicture = StringUtils.hasText(listItem.picture)
            // The product's existing badge count is added to its package size, e.g. 2 + 3 = 5,
            // before clamping. A missing entry counts as 0.
            val quantity = product.mainData.selectedPackageSize + (badgeMap.value?.get(product.mainData.code)?: 0)
            val calculatorQuantity = QuantityCalculator.clampQuantity(product.mainData, quantity)
            val call = viewModel.offersOverviewInteractor
            val addToCart = call.vibrationAddToCartUseCase.execute(EditModeMapper.Params(false))
            val quantityItem = Pair(product, calculatorQuantity)
            val cartMap = call.updateProductQuantityInCartUseCase.execute(quantityItem)
            // The quantity update starts only after the vibration use case completes.
            val cartObs = addToCart.andThen(cartMap)
            val pointsLookup = PointsLookupMapper(call)
            val pointsFlat = cartObs.flatMap { count -> pointsLookup(count) }
            val balanceCheck = IsZeroPredicate
            // Values failing IsZeroPredicate are dropped without an error, so completion and
            // tracking still follow.
            val mapValues = pointsFlat.filter { count -> balanceCheck(count) }
            val sessionExpiry = SessionExpiryCheck(call, product)
            val items = mapValues.flatMapCompletable { count -> sessionExpiry(count) }
            val ioObs = items.subscribeOn(Schedulers.io())
            val mainObs = ioObs.observeOn(AndroidSchedulers.mainThread())
            val itemPosition = LoadProductsRunnable(viewModel, calculatorQuantity, product, isEmpty, hasPicture)
            val itemHandler = ItemErrorReference(viewModel)
            val disposable = mainObs.subscribe(itemPosition) { error -> itemHandler(error) }
            viewModel.disposables.add(disposable)
        }
    }
}
