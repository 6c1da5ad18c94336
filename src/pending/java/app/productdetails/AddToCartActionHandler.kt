package app.productdetails

import app.cart.usecases.LambdaAdapter
import app.offers.flow.KotlinLambdaAdapter
import utils.StringUtils
import io.reactivex.Observable
import io.reactivex.Single

class AddToCartActionHandler(
    val viewModel: ProductDetailsActionHandler,
) : Function1<Int, Single<*>> {

    /**
     * A new chain is built for each call, so QuantityChangeAction holds this call's localAction.
     */
    override fun invoke(localAction: Int): Single<*> {
        // checked must hand back an Observable, or this cast throws.
        val observable = StringUtils.checked(viewModel.addToCartFetchState) as Observable<*>
        val lambdaAdapter = LambdaAdapter(16, ValidFetchStateFilter)
        val mapOperator = observable.filter(lambdaAdapter)
        val defaultOperator = mapOperator.firstOrError()
        val quantityChangeAction = QuantityChangeAction(localAction)
        val kotlinLambdaAdapter = KotlinLambdaAdapter(9, quantityChangeAction)
        return defaultOperator.map(kotlinLambdaAdapter)
    }
}
