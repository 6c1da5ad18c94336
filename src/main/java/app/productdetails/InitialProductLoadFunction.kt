/*
 * Reacts to the first product details list. It finds the header and description items and sends a
 * Criteo product-page event right away. It then reads the current currency asynchronously and
 * sends an e-commerce product view with brand, categories, barcode, name, case availability and
 * price. Both events draw on the same header, and the currency subscription is kept in the view
 * model's disposables.
 */
package app.productdetails

import app.usecase.invoke
import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.Description
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.feature.criteo.data.model.CriteoEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class InitialProductLoadFunction(
    private val viewModel: ProductDetailsViewModel
) : (List<ProductDetailsItem>) -> Unit {
    override fun invoke(initialProducts: List<ProductDetailsItem>) {
        with(viewModel) {
            // The list must hold a ProductDetailsHeader and a Description, because find returns
            // null otherwise and the cast then throws before anything is tracked.
            val headerInfo = initialProducts.find { it is ProductDetailsHeader } as ProductDetailsHeader
            val product = initialProducts.find { it is Description } as Description
            CriteoEvent.PdpEvent(
                pageId = "viewItemApiApp",
                productId = product.productDetailsCode,
                price = headerInfo.price.unitPrice,
                discountedPrice = if (headerInfo.price.discountedPrice == 0.0) {
                    headerInfo.price.unitPrice
                } else {
                    headerInfo.price.discountedPrice
                },
                inStock = headerInfo.unavailableInfo == null
            ).run(viewModel::trackCriteoEvent)
            productDetailsInteractor.getCurrentCurrencyUseCase()
                .map(CurrencyIsoCodeGetter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isoCode ->
                        trackEcProductView(EcProductView.ProductDetailsViewBuilder().apply {
                            productBrand = headerInfo.brand
                            productCategories = product.categoryTree
                            productCurrency = isoCode
                            productBarcode = headerInfo.productInfo.code
                            productName = headerInfo.name
                            isAvailableByCase = headerInfo.productInfo.isAvailableByCase
                            // A discount of 1.99 marks the view as promo and priced at 1.99; a
                            // discount of zero or below falls back to the unit price with no
                            // promo.
                            if (headerInfo.price.discountedPrice > 0) {
                                isPromo = true
                                productPrice = headerInfo.price.discountedPrice.toPriceValueFormat()
                            } else {
                                isPromo = false
                                productPrice = headerInfo.price.unitPrice.toPriceValueFormat()
                            }
                        }.build())
                    },
                    this::handleError
                )
                .let(disposables::add)
        }
    }
}
