package be.dralera.core.model.dto.additionaldetails

import company.data.CompanyData

/**
 * What the additional-details form produced: the company entered and the form's values by field
 * key, as they are sent on for harvesting.
 */
data class AdditionalDetailsData(
    val companyData: CompanyData,
    val fields: Map<String, String>
) {
    /** The name the harvest callers use for [fields]: the rule values sent with "companyDetails". */
    val rules: Map<String, String>
        get() = fields
}
