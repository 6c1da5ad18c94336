package address2

import app.address2.AddressFormViewModel
import app.checkout2.FieldValidator
import app.validation.rules.BoxRules
import app.validation.rules.HouseNumberValidator
import app.validation.rules.StreetNameValidator
import app.validation.rules.TownRules
import checkout.address.PostalCodeValidationUseCase
import data.RemoteDataSource
import form.validation.validateFlatMap
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import validation.fields.InvalidField

/**
 * Validates the address form field by field: street, house number, box, postal code and town,
 * with the same rule keys as the manage-address form. Each rule set is queried under the
 * "ManageAddress" scope the first time its field is validated.
 */
class AddressFormValidator @Inject constructor(
    private val streetNameFieldValidationFactory: StreetNameValidator,
    private val streetNumberFieldValidationFactory: HouseNumberValidator,
    private val boxFieldValidationFactory: BoxRules,
    private val validatePostCodeUseCase: PostalCodeValidationUseCase,
    private val cityFieldValidationFactory: TownRules
) : RemoteDataSource<AddressFormViewModel> {

    private val streetNameRule by lazy {
        FieldValidator<String?>(
            "streetName",
            streetNameFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf(
                    "validation.rule.optional.dto.streetName.addressForm",
                    "validation.rule.pattern.generic.streetName"
                )
            )
        )
    }

    private val houseNumberRule by lazy {
        FieldValidator<String?>(
            "houseNumberName",
            streetNumberFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf(
                    "validation.rule.optional.dto.houseNumber.addressForm",
                    "validation.rule.pattern.generic.houseNumber"
                )
            )
        )
    }

    private val boxRule by lazy {
        FieldValidator<String?>(
            "box",
            boxFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.Address.pobox", "validation.rule.pattern.Address.pobox")
            )
        )
    }

    private val townRule by lazy {
        FieldValidator<String?>(
            "town",
            cityFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf(
                    "validation.rule.optional.dto.city.addressForm",
                    "validation.rule.pattern.generic.city"
                )
            )
        )
    }

    /**
     * Validates every field of the form, in the field map's order; completes only when all pass.
     */
    override fun observe(holder: AddressFormViewModel): Completable {
        val fields = holder.fields.keys.map { fetch(holder, it) }
        return fields.validateFlatMap { Completable.complete() }
    }

    /**
     * Fields without a rule here (first and last name) always pass. The postal code is checked
     * against the selected country's structure.
     */
    override fun fetch(holder: AddressFormViewModel, data: String): Maybe<InvalidField> {
        return when (data) {
            "streetName" -> streetNameRule.execute(holder.streetName.valueLiveData.value)
            "houseNumberName" -> houseNumberRule.execute(holder.streetNumber.valueLiveData.value)
            "box" -> boxRule.execute(holder.box.valueLiveData.value)
            "town" -> townRule.execute(holder.city.valueLiveData.value)
            "postalCode" -> {
                val country = holder.countries().valueLiveData.value
                val postCode = holder.postCode.valueLiveData.value
                validatePostCodeUseCase.execute(postCode to country?.postCodeStructure)
            }
            else -> Maybe.empty<InvalidField>()
        }
    }
}
