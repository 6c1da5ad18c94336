/*
 * Builds one lazy FieldValidator for each form field from its rule provider, using the
 * "AccountDetails" source and that field's rule keys, and checks an AccountDetailsHolder as a
 * RemoteDataSource. observe calls fetch for every key in holder.fields and passes the resulting
 * Maybes to validateFlatMap. fetch reads the field's current value from the holder and returns a
 * Maybe<InvalidField>, where an empty Maybe means the field raised no error. The two phone fields
 * also run a named validator that checks prefix and number together, and the password is checked
 * only under the conditions set out in its branch.
 */
package accountdetails

import app.checkout2.FieldValidator
import app.lookup.LookupService
import app.misc.MiscUtils
import app.validation.PhoneNumberPrefixValidator
import app.validation.PhoneNumberValidator
import app.validation.rules.DateOfBirthRules
import app.validation.rules.FirstNameValidationRules
import app.validation.rules.LastNameValidationRules
import app.validation.rules.MobileTelephoneRuleProvider
import app.validation.rules.PasswordRuleProvider
import app.validation.rules.TitleCodeValidator
import app.validation2.CompanyNameValidationProvider
import app.validation2.HomeNumberValidationProvider
import be.dralera.core.model.reference.PhoneNumberItem
import data.RemoteDataSource
import form.validation.validateFlatMap
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Completable
import io.reactivex.Maybe
import validation.fields.InvalidField
import validation.fields.Validatable

internal class AccountDetailsValidators @Inject constructor(
    val vatNumberFieldValidatorFactory: LookupService,
    val titleFieldValidationFactory: TitleCodeValidator,
    val firstNameFieldValidationFactory: FirstNameValidationRules,
    val lastNameFieldValidationFactory: LastNameValidationRules,
    val birthdayFieldValidationFactory: DateOfBirthRules,
    val mobileFieldValidationFactory: MobileTelephoneRuleProvider,
    val companyNameFieldValidatorFactory: CompanyNameValidationProvider,
    val passwordFieldValidationFactory: PasswordRuleProvider,
    val homeNumberFiledValidationFactory: HomeNumberValidationProvider,
    @param:Named("AccountDetailsmobileTelephone") val phoneValidator: PhoneNumberPrefixValidator,
    @param:Named("AccountDetailshomeNumber") val homeValidator: PhoneNumberValidator)
    : RemoteDataSource<AccountDetailsHolder> {

    /**
     * Each validator is lazy, so its provider's queryEntries runs on the first check of that field
     * and not at injection, and then only once per instance.
     */
    private val titleValidation by lazy {
        FieldValidator<Any?>("titleCode", this.titleFieldValidationFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.generic.title")))
    }
    private val firstNameValidation by lazy {
        FieldValidator<String?>("firstName", this.firstNameFieldValidationFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.generic.firstName", "validation.rule.pattern.generic.name")))
    }
    private val lastNameValidation by lazy {
        FieldValidator<String?>("lastName", this.lastNameFieldValidationFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.generic.lastName", "validation.rule.pattern.generic.name")))
    }
    private val birthdayValidation by lazy {
        FieldValidator<String?>("dateOfBirth", this.birthdayFieldValidationFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.GroceryCustomer.dateOfBirth")))
    }
    private val mobileValidation by lazy {
        // The field name comes from the provider's getSourceName instead of a literal, unlike most
        // fields here; the VAT validator does the same.
        FieldValidator<PhoneNumberItem>(this.mobileFieldValidationFactory.getSourceName(), this.mobileFieldValidationFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.GroceryCustomer.mobileNumber")))
    }
    private val homeNumberValidation by lazy {
        FieldValidator<String?>("homeNumber", this.homeNumberFiledValidationFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.generic.homeNumber")))
    }
    private val vatNumberValidation by lazy {
        FieldValidator<String?>(this.vatNumberFieldValidatorFactory.getSourceName(), this.vatNumberFieldValidatorFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.GroceryCompanyCustomer.vatNumber", "validation.rule.pattern.GroceryCompanyCustomer.vatNumber")))
    }
    private val companyNameValidation by lazy {
        FieldValidator<String?>("companyName", this.companyNameFieldValidatorFactory.queryEntries("AccountDetails", listOf("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.pattern.generic.companyName")))
    }
    private val passwordValidation by lazy {
        FieldValidator<String?>("password", this.passwordFieldValidationFactory.queryEntries("AccountDetails", listOf("validation.rule.pattern.notEmpty")))
    }

    /**
     * Builds one Maybe for each field key the holder exposes, so the fields that get checked are
     * whichever keys the holder holds; CompleteSupplier is the Completable supplier passed to
     * validateFlatMap.
     */
    override fun observe(holder: AccountDetailsHolder): Completable =
        holder.fields
            .keys
            .map { this.fetch(holder, it) }
            .validateFlatMap(CompleteSupplier)


    /**
     * Any key not listed falls to else and yields no error; for example "mobileNumberCode" and
     * "homeNumberCode" are checked only as part of the phone branches.
     */
    override fun fetch(holder: AccountDetailsHolder, field: String): Maybe<InvalidField> =
        when (field) {
            "titleCode" ->
                this.titleValidation(holder.title.data.value?.code)
            "firstName" ->
                this.firstNameValidation(holder.firstName.data.value)
            "lastName" ->
                this.lastNameValidation(holder.lastName.data.value)
            "dateOfBirth" ->
                this.birthdayValidation(holder.birthday.data.value?.formattedDate)
            "mobileTelephone" -> {
                // The prefix code is null when no prefix is selected; the number and the prefix
                // are validated as one item.
                val item = PhoneNumberItem(holder.phoneNumberPrefix.data.value?.phoneCode, holder.phoneNumber.data.value)
                val required = this.mobileValidation.requiredValidator as? Validatable
                // An empty number skips both validators only when the rules' required validator is
                // a Validatable whose isValid() reports true.
                if (MiscUtils.isTrue(required?.isValid()) && item.phoneNumber.isNullOrEmpty()) {
                    Maybe.empty()
                } else {
                    // Both validators run, and firstElement keeps only the first error emitted;
                    // when neither emits, the result is empty.
                    Maybe.merge(this.mobileValidation(item), this.phoneValidator.execute(item)).firstElement()
                }
            }
            "homeNumber" -> {
                val item = PhoneNumberItem(holder.homeNumberPrefix.data.value?.phoneCode, holder.homeNumber.data.value)
                val required = this.homeNumberValidation.requiredValidator as? Validatable
                if (MiscUtils.isTrue(required?.isValid()) && item.phoneNumber.isNullOrEmpty()) {
                    Maybe.empty()
                } else {
                    // The home rules get only the number string, while homeValidator gets prefix
                    // and number together.
                    Maybe.merge(this.homeNumberValidation(item.phoneNumber), this.homeValidator.execute(item)).firstElement()
                }
            }
            "vatNumber" ->
                this.vatNumberValidation(holder.vatNumber.data.value)
            "companyName" ->
                this.companyNameValidation(holder.companyName.data.value)
            "password" -> {
                val value = holder.password.data.value
                // The password is validated only when one is entered, and then either
                // phoneNumber.boolValue is not true or the phone differs from the stored one.
                // Example: password "abc", boolValue true, phone unchanged gives no check. Because
                // of short-circuiting, hasChanges (and its clearing of empty phone values) runs
                // only for a non-empty password with boolValue true.
                if (!MiscUtils.isTrue(value.isNullOrEmpty()) &&
                    (!MiscUtils.isTrue(holder.phoneNumber.boolValue.value) || AccountDetailsFormModel.hasChanges(holder))
                ) {
                    this.passwordValidation(holder.password.data.value)
                } else {
                    Maybe.empty()
                }
            }
            else -> Maybe.empty()
        }
}
