/*
 * Turns a fast-delivery address validation response into a Completable that completes when the
 * address is eligible and otherwise fails with an ApiException carrying a reason code.
 */
package app.checkout2

import app.address.error.ApiException
import be.dralera.feature.address.model.retrofit.response.FDAddressValidationResponse
import io.reactivex.Completable

object FastDeliveryEligibilityMapper :
    (FDAddressValidationResponse) -> Completable {
    override fun invoke(value: FDAddressValidationResponse): Completable =
        if (value.isEligibleForFastDelivery) {
            Completable.complete()
        } else Completable.error(ApiException(200, "addressIsNotApplicableForDelivery"))
}
