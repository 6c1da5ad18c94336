/*
 * Validates the manage-address form field by field. Each field has its own FieldValidator, built
 * lazily from rule keys looked up under the "ManageAddress" context, usually one optional rule and
 * one pattern rule. observe runs fetch for every key in the view model's fields map and combines
 * the resulting Maybe<InvalidField> values through validateFlatMap into one Completable. fetch
 * picks the validator by field key and feeds it the field's current LiveData value. The postal
 * code is handled apart, by pairing it with the selected country's post code structure.
 */
package app.manageaddress

import app.checkout2.FieldValidator
import data.RemoteDataSource
import form.validation.validateFlatMap
import javax.inject.Inject
import app.validation2.AddressNicknameValidationProvider
import app.validation2.CompanyNameValidationProvider
import app.validation2.DeliveryInstructionsValidationProvider
import app.validation.rules.BoxRules
import app.validation.rules.FirstNameValidationRules
import app.validation.rules.FloorValidationRules
import app.validation.rules.HouseNumberValidator
import app.validation.rules.LastNameValidationRules
import app.validation.rules.LiftAvailableRuleProvider
import app.validation.rules.StreetNameValidator
import app.validation.rules.TownRules
import validation.fields.InvalidField
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Takes one rule provider per field plus the postal code validator. The form's view model is the
 * holder passed to both observe and fetch.
 */
class AddressFormValidator @Inject constructor(
    private val firstNameFieldValidationFactory: FirstNameValidationRules,
    private val lastNameFieldValidationFactory: LastNameValidationRules,
    private val addressNicknameFieldValidationFactory: AddressNicknameValidationProvider,
    private val streetNameFieldValidationFactory: StreetNameValidator,
    private val streetNumberFieldValidationFactory: HouseNumberValidator,
    private val boxFieldValidationFactory: BoxRules,
    private val floorFieldValidationFactory: FloorValidationRules,
    private val liftFieldValidationFactory: LiftAvailableRuleProvider,
    private val cityFieldValidationFactory: TownRules,
    private val deliveryInstructionFieldValidationFactory: DeliveryInstructionsValidationProvider,
    private val companyNameFieldValidatorFactory: CompanyNameValidationProvider,
    private val validatePostCodeUseCase: PostalCodeValidator
) : RemoteDataSource<ManageAddressFormViewModel> {

    /**
     * Lazy, so rules are queried only when a field is first validated, and the same FieldValidator
     * is reused afterwards. The name given here equals the key that fetch dispatches on.
     */
    private val firstNameRule by lazy {
        FieldValidator<String?>(
            "firstName",
            firstNameFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.generic.firstName", "validation.rule.pattern.generic.name")
            )
        )
    }

    private val lastNameRule by lazy {
        FieldValidator<String?>(
            "lastName",
            lastNameFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.generic.lastName", "validation.rule.pattern.generic.name")
            )
        )
    }

    private val addressNicknameRule by lazy {
        FieldValidator<String?>(
            "addressNickName",
            addressNicknameFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.generic.addressNickname", "validation.rule.pattern.Address.remarks")
            )
        )
    }

    private val streetNameRule by lazy {
        FieldValidator<String?>(
            "streetName",
            streetNameFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.dto.streetName.addressForm", "validation.rule.pattern.generic.streetName")
            )
        )
    }

    /**
     * Registered under "houseNumberName", a key that fetch feeds from the holder's streetNumber
     * field.
     */
    private val houseNumberRule by lazy {
        FieldValidator<String?>(
            "houseNumberName",
            streetNumberFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.pattern.generic.houseNumber")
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

    private val floorRule by lazy {
        FieldValidator<String?>(
            "floor",
            floorFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.GroceryAddress.floor", "validation.rule.pattern.GroceryAddress.floor")
            )
        )
    }

    /**
     * Typed Boolean? and given only the optional rule key, with no pattern rule.
     */
    private val liftRule by lazy {
        FieldValidator<Boolean?>(
            "liftAvailable",
            liftFieldValidationFactory.queryEntries<Boolean?>(
                "ManageAddress",
                listOf("validation.rule.optional.GroceryAddress.lift", )
            )
        )
    }

    private val townRule by lazy {
        FieldValidator<String?>(
            "town",
            cityFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.dto.city.addressForm", "validation.rule.pattern.generic.city")
            )
        )
    }

    /**
     * Like the lift rule, this one carries only the optional rule key.
     */
    private val deliveryInstructionsRule by lazy {
        FieldValidator<String?>(
            "deliveryInstructions",
            deliveryInstructionFieldValidationFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.generic.deliveryInstructions", )
            )
        )
    }

    private val companyNameRule by lazy {
        FieldValidator<String?>(
            "companyName",
            companyNameFieldValidatorFactory.queryEntries<String?>(
                "ManageAddress",
                listOf("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.pattern.generic.companyName")
            )
        )
    }

    /**
     * Validates whichever fields the view model lists, not a fixed set, taking them in the map's
     * key order.
     */
    override fun observe(holder: ManageAddressFormViewModel): Completable {
        val addressViewModel = holder as ManageAddressFormViewModel

        // Builds one Maybe per key present in fields. Keys without a branch in fetch give
        // Maybe.empty, and an empty map gives an empty list.
        val fields = addressViewModel.fields.keys.map { fetch(addressViewModel, it) }

        // The lambda passed to validateFlatMap only completes, so validateFlatMap alone decides
        // how invalid fields shape the result.
        return fields.validateFlatMap { Completable.complete() }
    }

    /**
     * Reads valueLiveData.value, which is null while a field holds no value, so every validator
     * receives a nullable input. An unknown key returns Maybe.empty, which emits no InvalidField.
     */
    override fun fetch(holder: ManageAddressFormViewModel, field: String): Maybe<InvalidField> {
        // For liftAvailable, the inner value of the selected lift option is passed, or null when
        // the LiveData holds no option.
        return when (field) {
            "firstName" -> firstNameRule.execute(holder.firstName.valueLiveData.value)
            "lastName" -> lastNameRule.execute(holder.lastName.valueLiveData.value)
            "addressNickName" -> addressNicknameRule.execute(holder.addressNickName.valueLiveData.value)
            "houseNumberName" -> houseNumberRule.execute(holder.streetNumber.valueLiveData.value)
            "streetName" -> streetNameRule.execute(holder.streetName.valueLiveData.value)
            "box" -> boxRule.execute(holder.box.valueLiveData.value)
            "floor" -> floorRule.execute(holder.getFloor().valueLiveData.value)
            "liftAvailable" -> liftRule.execute(holder.lift.valueLiveData.value?.value)
            "town" -> townRule.execute(holder.city.valueLiveData.value)
            "deliveryInstructions" -> deliveryInstructionsRule.execute(holder.deliveryInstructions.valueLiveData.value)
            "companyName" -> companyNameRule.execute(holder.companyName.valueLiveData.value)
            "postalCode" -> {
                // The postal code is checked as a pair with the chosen country's
                // postCodeStructure. With no country chosen, the structure half of the pair is
                // null.
                val postcode = holder.postCode.valueLiveData.value
                val country = holder.countryOptions.valueLiveData.value
                validatePostCodeUseCase.execute(postcode to country?.postCodeStructure)
            }
            else -> Maybe.empty<InvalidField>()
        }
    }

}
