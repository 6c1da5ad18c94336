package app.remote

import card.validation.CardHolderNameValidationResult
import card.validation.CardNumberValidationResult
import card.validation.CvvValidationResult
import card.validation.ExpirationDateValidationResult
import io.reactivex.Single

/**
 * Each fetch returns a Single with one result; observeProduct alone returns a Single with a list
 * of results.
 */
interface ProductRemoteSource {

    fun fetchProductSummary(productId: String): Single<CardHolderNameValidationResult>

    fun fetchProductVariant(
        productId: String,
        variantId: String
    ): Single<ExpirationDateValidationResult>

    fun observeProduct(productId: String): Single<List<CardNumberValidationResult>>

    fun fetchProduct(productId: String): Single<CvvValidationResult>
}
