package app.loyalty7

import be.dralera.core.model.retrofit.response.common.Country

class MiveTroMapper(
    private val form: LoyaltyFormFieldsProvider,
    private val postCode: String
): (Country) -> ValidationResult {
    /**
     * Checks the captured postcode against the given country's postcode structure.
     */
    override fun invoke(country: Country): ValidationResult {
        val postCodeStructure = country.postCodeStructure
        return form.validatePostCodeUseCase.validate(Pair(postCode, postCodeStructure))
    }
}
