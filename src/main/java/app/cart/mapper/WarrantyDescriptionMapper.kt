/*
 * Builds the deposit line shown for a product from the fee named SGR and the packaging quantity.
 * It returns an empty string when either of them is missing.
 */
package app.cart.mapper

import app.platform.StringProvider
import be.dralera.products.R
import be.dralera.products.models.response.product.MainDataProductResponse
import javax.inject.Inject
import mapping.Mapper

class WarrantyDescriptionMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<MainDataProductResponse, String> {

    override fun map(param: MainDataProductResponse): String {
        val sgrFee = param.mobileFees?.firstOrNull { fee -> fee.feeName == SGR_FEE_KEY }
        val feeValue = sgrFee?.feeValue
        // A missing quantity becomes -1 so that the check below rejects it; a quantity of zero
        // still passes.
        val packagingQuantity = param.productPackagingQuantity ?: -1

        return if (feeValue != null && packagingQuantity >= 0) {
            // The fee value and the currency symbol form the inner price text, which goes into the
            // outer message together with the quantity.
            stringRepository.getFormattedString(
                R.string.product_warranty_message,
                stringRepository.getFormattedString(
                    R.string.product_warranty_price,
                    feeValue.toString(),
                    param.price?.currencySymbol ?: ""
                ),
                packagingQuantity
            )
        } else ""
    }

    companion object {
        private const val SGR_FEE_KEY = "SGR"
    }
}
