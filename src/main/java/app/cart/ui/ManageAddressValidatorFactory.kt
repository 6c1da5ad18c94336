/*
 * Validates the manage address form one field at a time. Each field key picks a validator, and
 * that validator checks the current value read from ManageAddressViewModel. Each validator is
 * built lazily on first use from rule keys that are looked up in its injected rules factory.
 * Postal codes go instead to a use case, together with the selected country's postcode structure.
 * observe runs fetch for every key in the view model's fields map and merges the resulting Maybes
 * with validateFlatMap. The keys here must match the keys the view model passes to
 * wrapMapWithName, such as uid, town and houseNumberName.
 */
package app.cart.ui

import data.RemoteDataSource
import form.validation.validateFlatMap
import io.reactivex.Maybe
import javax.inject.Inject
import app.checkout2.FieldValidator
import app.checkout2.PhoneNumberValidator
import be.dralera.core.model.reference.PhoneNumberItem
import validation.fields.InvalidField

class ManageAddressValidatorFactory @Inject constructor(
    private val firstNameFieldValidationFactory: app.validation4.LegacyFirstNameRules,
    private val lastNameFieldValidationFactory: app.validation4.LastNameRules,
    private val emailFieldValidationFactory: app.validation4.LegacyUidRules,

    private val mobileFieldValidationFactory: app.validation4.MobileNumberValidationRules,
    private val streetNameFieldValidationFactory: app.validation4.StreetNameValidationRules,
    private val streetNumberFieldValidationFactory: app.validation4.HouseNumberValidationRules,
    private val validatePostalCodeUseCase: checkout.address.PostalCodeValidationUseCase,
    private val cityFieldValidationFactory: app.validation4.TownRules,
    private val floorFieldValidationFactory: app.validation4.FloorRules
) : RemoteDataSource<ManageAddressViewModel> {

    /**
     * It is built on first access through value, so the rule lookup runs only once per instance,
     * and only if the first name is validated. The rule keys are passed to queryEntries in this
     * order.
     */
    private val firstNameValidator = lazy {
        val rules = listOf(
            "validation.rule.optional.generic.firstName",
            "validation.rule.pattern.generic.name"
        )
        FieldValidator<String?>(
            "firstName",
            firstNameFieldValidationFactory.queryEntries(
                "IbizaPersonalInfoAccount",
                rules
            )
        )
    }

    private val lastNameValidator = lazy {
        val rules = listOf(
            "validation.rule.optional.generic.lastName",
            "validation.rule.pattern.generic.name"
        )
        FieldValidator<String?>(
            "lastName",
            lastNameFieldValidationFactory.queryEntries(
                "IbizaPersonalInfoAccount",
                rules
            )
        )
    }

    /**
     * It is registered under uid, not email, because uid is the key that fetch and the view model
     * use for the email field.
     */
    private val emailValidator = lazy {
        val rules = listOf<String>(
            "validation.rule.maxLength.generic.email",
            "validation.rule.optional.GroceryCustomer.email",
            "validation.rule.pattern.generic.email"
        )

        FieldValidator<String?>(
            "uid",
            emailFieldValidationFactory.queryEntries(
                "MykonosCreateAccount",
                rules
            )
        )
    }

    /**
     * Unlike the other validators, its field name comes from the rules factory's getSourceName.
     * The result of queryEntries is copied into a new ArrayList. It checks the prefix and the
     * number together as one PhoneNumberItem.
     */
    private val mobileValidator = lazy {
        PhoneNumberValidator(
            mobileFieldValidationFactory.getSourceName(),
            ArrayList(mobileFieldValidationFactory.queryEntries<PhoneNumberItem?>(
                "IbizaPersonalInfoAccount",
                listOf(
                    "validation.rule.optional.GroceryCustomer.mobileNumber"
                )
            ))
        )
    }

    private val streetNameValidator = lazy {
        val rules = listOf<String>(
            "validation.rule.optional.dto.streetName.addressForm",
            "validation.rule.pattern.generic.streetName"
        )

        FieldValidator<String?>(
            "streetName",
            streetNameFieldValidationFactory.queryEntries(
                "MykonosPersonalInfoAddress",
                rules
            )
        )
    }

    /**
     * It has the same shape as the other validators but a third rule key. Its field key,
     * houseNumberName, matches the view model's street number delegate.
     */
    private val houseNumberValidator = lazy {
        val rules = listOf<String>(
            "validation.rule.optional.dto.houseNumber.addressForm",
            "validation.rule.pattern.generic.houseNumber",
            "validation.rule.maxLength.generic.houseNumber"
        )
        FieldValidator<String?>(
            "houseNumberName",
            streetNumberFieldValidationFactory.queryEntries(
                "MykonosPersonalInfoAddress",
                rules
            )
        )
    }

    private val cityValidator = lazy {
        val rules = listOf<String>(
            "validation.rule.optional.dto.city.addressForm",
            "validation.rule.pattern.generic.city"
        )
        FieldValidator<String?>(
            "town",
            cityFieldValidationFactory.queryEntries(
                "MykonosPersonalInfoAddress",
                rules
            )
        )
    }

    private val floorValidator = lazy {
        val rules = listOf<String>(
            "validation.rule.optional.GroceryAddress.floor",
            "validation.rule.pattern.GroceryAddress.floor"
        )
        FieldValidator<String?>(
            "floor",
            floorFieldValidationFactory.queryEntries(
                "MykonosPersonalInfoAddress",
                rules
            )
        )
    }

    /**
     * Each value is read from the live data at call time, so a field that holds null passes null
     * to its validator. For example, the key town runs cityValidator on getCity()'s current value.
     * mobileNumber pairs countryCode with the phone number. postalCode pairs the postcode with the
     * selected country's postCodeStructure, which is null while no country is selected. Any key
     * not listed, such as ageConsent, returns an empty Maybe and so yields no InvalidField.
     */
    override fun fetch(holder: ManageAddressViewModel, field: String): Maybe<InvalidField> =
        when (field) {
            "firstName" -> firstNameValidator.value.execute(holder.getFirstName().valueLiveData.value)
            "lastName" -> lastNameValidator.value.execute(holder.getLastName().valueLiveData.value)
            "uid" -> emailValidator.value.execute(holder.getEmail().valueLiveData.value)
            "mobileNumber" -> mobileValidator.value.execute(
                PhoneNumberItem(
                    holder.countryCode.value,
                    holder.getPhoneNumber().valueLiveData.value
                )
            )
            "postalCode" -> validatePostalCodeUseCase.validate(
                holder.getPostCode().valueLiveData.value to holder.country.valueLiveData.value?.postCodeStructure
            )
            "streetName" -> streetNameValidator.value.execute(holder.getStreetName().valueLiveData.value)
            "houseNumberName" -> houseNumberValidator.value.execute(holder.getStreetNumber().valueLiveData.value)
            "town" -> cityValidator.value.execute(holder.getCity().valueLiveData.value)
            "floor" -> floorValidator.value.execute(holder.getFloor().valueLiveData.value)
            else -> Maybe.empty<InvalidField>()
        }

    /**
     * Validates every key in fields, in the map's iteration order, by calling fetch on each. How
     * the results are merged and completed is decided by validateFlatMap and
     * CompletedResultProvider.
     */
    override fun observe(holder: ManageAddressViewModel) =
        holder.fields.keys.map { fetch(holder, it) }.validateFlatMap(CompletedResultProvider)

}
