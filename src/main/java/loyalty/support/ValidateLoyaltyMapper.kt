/*
 * Maps a validate-loyalty response to a LoyaltyValidation holding the required flag, the required
 * field names and the customer-data-updated flag; null field names become an empty list.
 */
package loyalty.support

import app.loyalty14.LoyaltyValidation
import app.misc.isTrue
import be.dralera.data.loyalty.entity.retrofit.response.ValidateLoyaltyResponse
import javax.inject.Inject
import mapping.Mapper

class ValidateLoyaltyMapper @Inject constructor() : Mapper<ValidateLoyaltyResponse, LoyaltyValidation> {

    private fun ValidateLoyaltyResponse.toValidationState(): LoyaltyValidation {
        val isValidationRequired = validationRequired.isTrue()
        val validationRequiredFields: List<String> = validationFields.orEmpty()
        // The this. prefix picks the response property, since the local val shadows the same name.
        val isCustomerDataUpdated = this.isCustomerDataUpdated.isTrue()

        return LoyaltyValidation(isValidationRequired, validationRequiredFields, isCustomerDataUpdated)
    }

    override fun map(from: ValidateLoyaltyResponse): LoyaltyValidation {
        return from.toValidationState()
    }

}
