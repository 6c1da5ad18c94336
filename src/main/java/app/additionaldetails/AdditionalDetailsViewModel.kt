/*
 * Holds the company name and VAT number fields and turns their current values into
 * AdditionalDetailsData, made of CompanyData plus a map of string values keyed by field name.
 */
package app.additionaldetails

import be.dralera.core.model.dto.additionaldetails.AdditionalDetailsData
import company.data.CompanyData
import config.livedata.BaseLiveData
import be.dralera.tool.ui.fields.base.TextUiField
import javax.inject.Inject

class AdditionalDetailsViewModel : AdditionalDetailsState {

    // Injected instances start with empty company name and VAT number fields.
    @Inject
    constructor() : super(
        mapOf("companyName" to TextUiField<String, String>(), "vatNumber" to TextUiField<String, String>())
    )

    /**
     * Accepts any field map, but the validator's fetch throws on keys other than companyName and
     * vatNumber.
     */
    constructor(fields: Map<String, BaseLiveData<*, *>>) : super(fields)

    /**
     * May overwrite the VAT field's LiveData value before reading it, so calling it changes what
     * observers of that field see.
     */
    fun buildAdditionalDetailsData(): AdditionalDetailsData {
        // A VAT number that equals the country prefix is treated as empty
        if (vatNumber.valueLiveData.value == vatCountryPrefix.value) vatNumber.valueLiveData.value =
            ""
        // Null values become empty strings, so CompanyData never receives null here.
        val vatNumberValue = vatNumber.valueLiveData.value.orEmpty()
        val vatCompanyName = companyName.valueLiveData.value.orEmpty()
        val companyData = CompanyData(
            vatNumber = vatNumberValue,
            companyName = vatCompanyName,
        )

        // The VIES and service error entries are always the string "false" here.
        val fields = hashMapOf(
            "companyName" to companyData.companyName,
            "vatNumber" to companyData.vatNumber,
            "vatNumberViesValidationRequired" to false.toString(),
            "serviceError" to false.toString()
        )

        return AdditionalDetailsData(companyData = companyData, fields = fields)
    }
}
