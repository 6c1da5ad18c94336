/*
 * Merges an update request into the stored user data and returns new FullUserData. Fields the
 * request edits are names, title, mobile and home numbers with their codes, VAT number, company
 * name and the three birth-date parts. They are taken from the request even when its value is
 * null. Every other field comes from the stored data, including uid, smsAlert and emailAlert,
 * although the request also carries those.
 */
package userdata

import be.dralera.feature.user.model.request.UpdateUserRequest
import be.dralera.feature.user.model.response.FullUserData
import javax.inject.Inject
import mapping.Mapper

/**
 * Input pair order matters: first is the UpdateUserRequest, second is the stored FullUserData.
 */
class FullUserDataMerger @Inject constructor() : Mapper<Pair<UpdateUserRequest, FullUserData>, FullUserData> {

    /**
     * Delegates to the companion function, so callers without an injected instance get the same
     * merge.
     */
    override fun map(input: Pair<UpdateUserRequest, FullUserData>) = mergeToFullUserData(input)

    companion object {

        /**
         * Merges a [Pair] of [FullUserData] and [UpdateUserRequest] to [FullUserData].
         */
        fun mergeToFullUserData(param: Pair<UpdateUserRequest, FullUserData>) = FullUserData(
            uid = param.second.uid,
            currency = param.second.currency,
            firstName = param.first.firstName,
            language = param.second.language,
            lastName = param.first.lastName,
            titleCode = param.first.titleCode,
            customerId = param.second.customerId,
            customerIdHash = param.second.customerIdHash,
            customerType = param.second.customerType,
            mobileNumber = param.first.mobileNumber,
            mobileNumberCode = param.first.mobileNumberCode,
            vatNumber = param.first.vatNumber,
            companyName = param.first.companyName,
            loyaltyCardId = param.second.loyaltyCardId,
            homeNumber = param.first.homeNumber,
            homeNumberCode = param.first.homeNumberCode,
            dateOfBirthYear = param.first.dateOfBirthYear,
            dateOfBirthMonth = param.first.dateOfBirthMonth,
            dateOfBirthDay = param.first.dateOfBirthDay,
            smsAlert = param.second.smsAlert,
            emailAlert = param.second.emailAlert,
            isNewLoyaltyMember = param.second.isNewLoyaltyMember,
            termsAndConditionsApproved = param.second.termsAndConditionsApproved,
            ibizaLoyaltyProfile = param.second.ibizaLoyaltyProfile,
            isPointsTransferred = param.second.isPointsTransferred,
            emailVerificationNeeded = param.second.emailVerificationNeeded,
            phoneVerificationNeeded = param.second.phoneVerificationNeeded,
            subscribedToAnyDigitalOptIn = param.second.subscribedToAnyDigitalOptIn,
            physicalCardRequested = param.second.physicalCardRequested,
            dralaLorOnly = param.second.dralaLorOnly,
            loyaltyProgramCountry = param.second.loyaltyProgramCountry,
            isDeliverySubscriber = param.second.isDeliverySubscriber,
            selviVikOptChecked = param.second.selviVikOptChecked,
            isDiplaMember = param.second.isDiplaMember,
            isProfileCompleted = param.second.isProfileCompleted,
            isGuest = param.second.isGuest,
        )
    }
}
