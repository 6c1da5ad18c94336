package app.checkout2

import app.address.error.ApiException
import be.dralera.feature.address.model.retrofit.response.FDAddressValidationResponse

object FastDeliveryEligibilityMapper :
    (FDAddressValidationResponse) -> aw0.b_2 {
    /**
     * An ineligible address becomes an ApiException with reason addressIsNotApplicableForDelivery.
     */
    override fun invoke(value: FDAddressValidationResponse): aw0.b_2 =
        if (value.isEligibleForFastDelivery) {
            kw0.g_2.d
        } else aw0.b_2.i(ApiException(200, "addressIsNotApplicableForDelivery"))
}
