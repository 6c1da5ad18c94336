/*
 * Each invoke starts the form's loyalty card validation for the ValidateLoyalty given at
 * construction and returns that Completable.
 */
package app.loyalty7

import be.dralera.core.model.dto.loyalty.ValidateLoyalty
import io.reactivex.Completable

class ValidateLoyaltyCallable(
    private val form: LoyaltyFormFieldsProvider,
    private val loyalty: ValidateLoyalty
): () -> Completable {
    override fun invoke(): Completable {
        return form.loyaltyCardValidationUseCase.execute(loyalty)
    }
}
