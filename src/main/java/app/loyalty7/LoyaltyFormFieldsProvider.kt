package app.loyalty7

import app.checkout2.FieldValidator
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.validation.PhoneNumberPrefixValidator
import app.validation.PhoneNumberValidator
import app.validation.rules.DateOfBirthRules
import app.validation.rules.EmailValidationRules
import app.validation.rules.HouseNumberValidator
import app.datetime.FormattedTimeUseCase
import javax.inject.Inject
import be.dralera.core.model.reference.RefDataItems
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Named
import refdata2.ReferenceDataLoader

/**
 * Builds the loyalty form's field validators. The loyalty card use case and postcode validator are
 * public because MiveTroMapper and ValidateLoyaltyCallable reach them.
 */
class LoyaltyFormFieldsProvider @Inject constructor(
    private val loadRefDataUseCase: ReferenceDataLoader,
    private val emailFieldValidationFactory: EmailValidationRules,
    private val birthdayFieldValidationFactory: DateOfBirthRules,
    private val streetNumberFieldValidationFactory: HouseNumberValidator,
    val loyaltyCardValidationUseCase: ValidateLoyaltyUseCase,
    @Named("LoyaltymobileTel") internal val phoneValidator: PhoneNumberPrefixValidator,
    @Named("LoyaltyhomeTelephone") internal val homeNumberValidator: PhoneNumberValidator,
    val validatePostCodeUseCase: PostcodeValidator,
    internal val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    internal val searchCountryUseCase: CountriesLoader,
    private val getMinTimeStampUseCase: FormattedTimeUseCase,
    private val getLoyaltyUseCase: GetLoyaltyUseCase,
) {

    /**
     * Lazy, so the rule lookup runs only when the field is first read. The keys are resolved under
     * the "Loyalty" scope.
     */
    internal val emailField = lazy {
        FieldValidator<String?>(
            "email",
            emailFieldValidationFactory.queryEntries(
                "Loyalty",
                listOf(
                    "validation.rule.optional.GroceryCustomer.email",
                    "validation.rule.pattern.generic.email",
                    "validation.rule.maxLength.generic.email"
                )
            )

        )
    }

    internal val houseNumberField = lazy {
        val transform = streetNumberFieldValidationFactory.queryEntries<String?>(
            "Loyalty",
            listOf(
                "validation.rule.optional.dto.houseNumber.addressForm",
                "validation.rule.pattern.generic.houseNumber",
                "validation.rule.maxLength.generic.houseNumber"
            )
        )
        FieldValidator<String?>(
            "houseNumberName",
            transform
        )
    }

    /**
     * The key list is empty, so the rules here depend only on the factory.
     */
    internal val dateOfBirthField = lazy {
        FieldValidator<String?>(
            "dob",
            birthdayFieldValidationFactory.queryEntries("Loyalty", listOf())
        )
    }

    /**
     * The reference data (phone prefixes), from the stored copy when there is one, paired with the
     * earliest date the birth-date picker offers (1 January 1900; today is its latest), read by the
     * same parser the formatted-time use case uses.
     */
    fun loadFormData(): Single<Pair<RefDataItems, Long>> =
        loadRefDataUseCase.execute(1)
            .zipWith(Single.fromCallable { getMinTimeStampUseCase.timeParser.parseDefaultDate("01/01/1900 00:00:00") })

    /** The user's loyalty account, as loaded after a successful card validation. */
    fun loadLoyalty(): Single<Loyalty> = getLoyaltyUseCase.execute(null)

}
