/*
 * Validates the personal-info account form, one field at a time or all at once. Each field has a
 * FieldValidator, or a PhoneNumberValidator for the mobile number, built from rule keys under the
 * "IbizaPersonalInfoAccount" source. fetch maps a field name to its validator and to the value
 * read from the holder's LiveData. observe runs fetch for every key in holder.fields and combines
 * the results.
 */
package personalinfo2

import be.dralera.core.model.reference.PhoneNumberItem
import app.checkout2.FieldValidator
import app.checkout2.PhoneNumberValidator
import app.feature.personalinfo.PersonalInfoFormFields
import app.validation.rules.DateOfBirthRules
import app.validation.rules.FirstNameValidationRules
import app.validation.rules.LastNameValidationRules
import app.validation.rules.MobileNumberRuleProvider
import app.validation.rules.TitleCodeValidator
import data.RemoteDataSource
import form.validation.validateFlatMap
import validation.fields.InvalidField
import javax.inject.Inject

import io.reactivex.Maybe

class AccountValidationProvider @Inject constructor(
    private val titleFieldValidationFactory: TitleCodeValidator,
    private val firstNameFieldValidationFactory: FirstNameValidationRules,
    private val birthdayFieldValidationFactory: DateOfBirthRules,
    private val lastNameFieldValidationFactory: LastNameValidationRules,
    private val mobileFieldValidationFactory: MobileNumberRuleProvider
) : RemoteDataSource<PersonalInfoFormFields> {

    /**
     * The lazy delegate builds each validator on first use. So queryEntries runs at most once per
     * provider instance, and only for fields that are actually checked.
     */
    private val titleRule by lazy {
        FieldValidator<String?>(
            "titleCode",
            titleFieldValidationFactory.queryEntries(
                "IbizaPersonalInfoAccount",
                listOf("validation.rule.optional.generic.title")
            )
        )
    }

    /**
     * First and last name each combine their own optional rule with the shared name pattern rule.
     */
    private val firstNameRule by lazy {
        FieldValidator<String?>(
            "firstName",
            firstNameFieldValidationFactory.queryEntries(
                "IbizaPersonalInfoAccount",
                listOf(
                    "validation.rule.optional.generic.firstName",
                    "validation.rule.pattern.generic.name"
                )
            )
        )
    }

    /**
     * The date is validated as the formattedDate string of the holder's birthday value, not as a
     * date object.
     */
    private val birthdayRule by lazy {
        FieldValidator<String?>(
            "dateOfBirth",
            birthdayFieldValidationFactory.queryEntries(
                "IbizaPersonalInfoAccount",
                listOf("validation.rule.optional.GroceryCustomer.dateOfBirth")
            )
        )
    }

    private val lastNameRule by lazy {
        FieldValidator<String?>(
            "lastName",
            lastNameFieldValidationFactory.queryEntries(
                "IbizaPersonalInfoAccount",
                listOf(
                    "validation.rule.optional.generic.lastName",
                    "validation.rule.pattern.generic.name"
                )
            )
        )
    }

    /**
     * This validator takes its name from getSourceName() instead of a literal. It copies the
     * queried entries into an ArrayList. Its input is a PhoneNumberItem built from the prefix's
     * phoneCode and the phone number text.
     */
    private val mobileRule by lazy {
        PhoneNumberValidator(
            mobileFieldValidationFactory.getSourceName(),
            ArrayList(mobileFieldValidationFactory.queryEntries<PhoneNumberItem?>(
                "IbizaPersonalInfoAccount",
                listOf("validation.rule.optional.GroceryCustomer.mobileNumber")
            ))
        )
    }

    /**
     * Keys must match the field names given to each validator and the keys of holder.fields. Any
     * other key returns Maybe.empty() and is checked by no rule.
     */
    override fun fetch(holder: PersonalInfoFormFields, field: String): Maybe<InvalidField> = when (field) {
        "titleCode" -> titleRule.execute(holder.title.valueLiveData.value?.value)
        "firstName" -> firstNameRule.execute(holder.firstName.valueLiveData.value)
        "dateOfBirth" -> birthdayRule.execute(holder.birthday.valueLiveData.value?.formattedDate)
        "lastName" -> lastNameRule.execute(holder.lastName.valueLiveData.value)
        "mobileNumber" -> mobileRule.execute(PhoneNumberItem(holder.prefix.valueLiveData.value?.phoneCode, holder.phoneNumber.valueLiveData.value))
        else -> Maybe.empty<InvalidField>()
    }

    /**
     * Each key of holder.fields goes through fetch, so the order of the Maybe list follows the
     * map's key order. validateFlatMap receives CompletableEmpty, which yields
     * Completable.complete() on each call.
     */
    override fun observe(holder: PersonalInfoFormFields)
        = holder.fields.keys.map { fetch(holder, it) }.validateFlatMap(CompletableEmpty)
}
