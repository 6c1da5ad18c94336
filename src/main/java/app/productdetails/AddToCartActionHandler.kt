package app.productdetails

import app.cart.usecases.LambdaAdapter
import app.offers.flow.KotlinLambdaAdapter
import app.util.StringUtils

class AddToCartActionHandler(
    val viewModel: ProductDetailsActionHandler,
) : Function1<Int, pw0.s_2<*>> {

    /**
     * A new chain is built for each call, so QuantityChangeAction holds this call's localAction.
     */
    override fun invoke(localAction: Int): pw0.s_2<*> {
        // checked must hand back an aw0.r_2, or this cast throws.
        val observable = StringUtils.checked(viewModel.addToCartFetchState) as aw0.r_2<*>
        val lambdaAdapter = LambdaAdapter(16, ValidFetchStateFilter)
        val mapOperator = ow0.s_2(observable, lambdaAdapter)
        val defaultOperator = ow0.p_2(mapOperator, null)
        val quantityChangeAction = QuantityChangeAction(localAction)
        val kotlinLambdaAdapter = KotlinLambdaAdapter(9, quantityChangeAction)
        return pw0.s_2(defaultOperator, kotlinLambdaAdapter)
    }
}
