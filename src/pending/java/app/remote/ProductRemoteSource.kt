package app.remote

import card.validation.CardHolderNameValidationResult
import card.validation.CvvValidationResult
import card.validation.ExpirationDateValidationResult
import operators.FilterOperator
import reactive.Single

/**
 * Each fetch returns a Single with one result; observeProduct alone returns a FilterOperator
 * instead.
 */
interface ProductRemoteSource {

    fun fetchProductSummary(productId: String): Single<CardHolderNameValidationResult>

    fun fetchProductVariant(
        productId: String,
        variantId: String
    ): Single<ExpirationDateValidationResult>

    fun observeProduct(productId: String): FilterOperator

    fun fetchProduct(productId: String): Single<CvvValidationResult>
}
