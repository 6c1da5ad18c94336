/*
 * Copies a loyalty validation DTO into the retrofit request field by field, splitting the single
 * birthday text into separate day, month and year values.
 */
package app.loyalty7

import be.dralera.core.model.dto.loyalty.ValidateLoyalty
import be.dralera.data.loyalty.entity.retrofit.request.ValidateLoyaltyCardRequest
import mapping.Mapper
import app.scope.DateFormatting

import javax.inject.Inject

class ValidateLoyaltyCardRequestMapper
@Inject constructor(
    private val timeFormatter: DateFormatting
) : Mapper<ValidateLoyalty, ValidateLoyaltyCardRequest> {

    override fun map(param: ValidateLoyalty) =
        ValidateLoyaltyCardRequest(
            cardId = param.cardId,
            validationFields = param.validationFields,
            email = param.email,
            mobileTelCode = param.mobileTelCode,
            mobileTel = param.mobileTel,
            mobileValidation = param.mobileValidation,
            houseNumberName = param.houseNumberName,
            postcode = param.postcode,
            dateOfBirthDay = param.formattedBirthDay?.let { timeFormatter.convertDate(0, 0, it, "dd/MM/yyyy", "dd") },
            dateOfBirthMonth = param.formattedBirthDay?.let { timeFormatter.convertDate(0, 0, it, "dd/MM/yyyy", "MM") },
            dateOfBirthYear = param.formattedBirthDay?.let { timeFormatter.convertDate(0, 0, it, "dd/MM/yyyy", "yyyy") },
            homeTelephone = param.homeTelephone
        )
}
