package checkout2

import checkout4.CheckoutViewModel

/**
 * A tap on a product row of the order summary: opens that product's details, with no parent
 * product.
 */
class OrderItemClickHandler(private val viewModel: CheckoutViewModel) : (String) -> Unit {
    override fun invoke(productCode: String) {
        viewModel.checkoutNavigator.openProductDetails(productCode, null)
    }
}
