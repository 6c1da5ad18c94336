/*
 * A VAT number, company name and three flags, each with a default.
 */
package company.data

data class CompanyData(
    val vatNumber: String = "",
    val companyName: String = "",
    val needToHarvestCompanyData: Boolean = false,
    val viesValidationRequired: Boolean = false,
    val serviceError: Boolean = false
)
