package app.additionaldetails

import be.dralera.core.model.dto.additionaldetails.AdditionalDetailsData
import company.data.CompanyData
import javax.inject.Inject

class AdditionalDetailsViewModel : AdditionalDetailsState {

    @Inject
    constructor() : super()

    constructor(fields: Map<String, AdditionalDetailsField>) : super(fields)

    fun buildAdditionalDetailsData(): AdditionalDetailsData {
        // A VAT number that equals the country prefix is treated as empty
        if (vatNumber.liveData.value == vatCountryPrefix.value) vatNumber.liveData.value =
            ""
        val vatNumberValue = vatNumber.liveData.value.orEmpty()
        val vatCompanyName = companyName.liveData.value.orEmpty()
        val companyData = CompanyData(
            vatNumber = vatNumberValue,
            companyName = vatCompanyName,
        )

        val fields = hashMapOf(
            "companyName" to companyData.companyName,
            "vatNumber" to companyData.vatNumber,
            "vatNumberViesValidationRequired" to false.toString(),
            "serviceError" to false.toString()
        )

        return AdditionalDetailsData(companyData = companyData, fields = fields)
    }
}
