/*
 * Validates the additional details form by running one lazily built rule per field key and then a
 * separate VAT check, handing the collected invalid fields to ValidationResultMapper. observe
 * builds the per-field checks in field-map order, appends the VAT check, and concatenates them so
 * each Maybe runs after the previous one finishes. The gathered list either completes the returned
 * Completable or turns it into a validation error.
 */
package app.additionaldetails

import app.checkout2.FieldValidator
import app.lookup.LookupService
import app.validation.VatValidationAction
import app.validation2.CompanyNameValidationProvider
import data.RemoteDataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import validation.fields.InvalidField
import javax.inject.Inject
import javax.inject.Named

class AdditionalDetailsValidator @Inject constructor(
    private val companyNameFieldValidatorFactory: CompanyNameValidationProvider,
    private val vatNumberFieldValidatorFactory: LookupService,
    @Named("AdditionalDetailsvatNumber") private val vatNumberValidatorUseCase: VatValidationAction,
    val mergeAdditionalDetailsInvalidFieldsUseCase: MergeAdditionalDetailsInvalidFieldsUseCase
) :
    RemoteDataSource<AdditionalDetailsViewModel> {

    /**
     * Built on first use from rule keys scoped to AdditionalDetails, covering optional, maximum
     * length and pattern checks for the company name.
     */
    private val companyNameRule: FieldValidator<String?>
            by lazy {
                FieldValidator(
                    "companyName",
                    companyNameFieldValidatorFactory.queryEntries(
                        "AdditionalDetails", listOf(
                            "validation.rule.optional.dto.companyName.invoiceDataHarvestingForm",
                            "validation.rule.maxLength.generic.companyName",
                            "validation.rule.pattern.generic.companyName"
                        )
                    )
                )
            }

    /**
     * Only the optional rule is set up here; the VAT use case injected under the
     * AdditionalDetailsvatNumber name adds the further VAT check in observe.
     */
    private val vatNumberRule: FieldValidator<String?>
            by lazy {
                FieldValidator(
                    "vatNumber",
                    vatNumberFieldValidatorFactory.queryEntries(
                        "AdditionalDetails",
                        listOf("validation.rule.optional.GroceryCompanyCustomer.vatNumber")
                    )
                )
            }

    /**
     * Reads the field's current, possibly null LiveData value and runs its rule; any key other
     * than companyName or vatNumber throws instead of returning a Maybe.
     */
    override fun fetch(
        source: AdditionalDetailsViewModel,
        field: String
    ): Maybe<InvalidField> {
        return when (field) {
            "companyName" -> companyNameRule.execute(
                source.companyName.valueLiveData.value
            )
            "vatNumber" -> vatNumberRule.execute(
                source.vatNumber.valueLiveData.value
            )
            else -> throw RuntimeException("Unknown field type $field")
        }
    }

    override fun observe(source: AdditionalDetailsViewModel): Completable {
        val observableList = mutableListOf<Maybe<InvalidField>>()
        // Called first because it may clear a VAT number equal to the country prefix before the
        // VAT value is read below; it also supplies the VIES flag.
        val additionalDetailsData = source.buildAdditionalDetailsData()

        // Every key in source.fields must be companyName or vatNumber, since fetch throws on any
        // other key.
        val validationResults = source.fields.keys.map { fetch(source, it) }

        observableList += validationResults

        // A null VAT value is sent as an empty string, paired with the VIES flag from the built
        // company data.
        observableList += vatNumberValidatorUseCase.execute(
            Pair(
                source.vatNumber.valueLiveData.value.orEmpty(),
                additionalDetailsData.companyData.viesValidationRequired
            )
        )

        return Maybe.concat(observableList).toList().flatMapCompletable(ValidationResultMapper(this))
    }
}
