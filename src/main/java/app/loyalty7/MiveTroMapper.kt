/*
 * Checks the postcode held since construction against a country's postcode structure, returning
 * the Maybe<InvalidField> that the form's postcode validator gives for that pair.
 */
package app.loyalty7

import validation.fields.InvalidField
import io.reactivex.Maybe
import be.dralera.core.model.retrofit.response.common.Country

class MiveTroMapper(
    private val form: LoyaltyFormFieldsProvider,
    private val postCode: String
): (Country) -> Maybe<InvalidField> {
    override fun invoke(country: Country): Maybe<InvalidField> {
        val postCodeStructure = country.postCodeStructure
        return form.validatePostCodeUseCase.execute(Pair(postCode, postCodeStructure))
    }
}
