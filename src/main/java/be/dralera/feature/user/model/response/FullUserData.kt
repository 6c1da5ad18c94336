package be.dralera.feature.user.model.response

import be.dralera.core.model.retrofit.response.common.Currency
import be.dralera.core.model.retrofit.response.common.Language

/**
 * The current user's profile as the server sends it and as it is cached on the device. Every
 * field may be missing; the birth date comes as separate day, month and year texts.
 */
data class FullUserData(
    val uid: String? = null,
    val currency: Currency? = null,
    val firstName: String? = null,
    val language: Language? = null,
    val lastName: String? = null,
    val titleCode: String? = null,
    val customerId: String? = null,
    val customerIdHash: String? = null,
    val customerType: String? = null,
    val mobileNumber: String? = null,
    val mobileNumberCode: String? = null,
    val vatNumber: String? = null,
    val companyName: String? = null,
    val loyaltyCardId: String? = null,
    val homeNumber: String? = null,
    val homeNumberCode: String? = null,
    val dateOfBirthYear: String? = null,
    val dateOfBirthMonth: String? = null,
    val dateOfBirthDay: String? = null,
    val smsAlert: Boolean? = null,
    val emailAlert: Boolean? = null,
    val isNewLoyaltyMember: Boolean? = null,
    val termsAndConditionsApproved: Boolean? = null,
    val ibizaLoyaltyProfile: String? = null,
    val isPointsTransferred: Boolean? = null,
    val emailVerificationNeeded: Boolean? = null,
    val phoneVerificationNeeded: Boolean? = null,
    val subscribedToAnyDigitalOptIn: Boolean? = null,
    val physicalCardRequested: Boolean? = null,
    val dralaLorOnly: Boolean? = null,
    val loyaltyProgramCountry: String? = null,
    val isDeliverySubscriber: Boolean? = null,
    val selviVikOptChecked: Boolean? = null,
    val isDiplaMember: Boolean? = null,
    val isProfileCompleted: Boolean? = null,
    val isGuest: Boolean? = null,
) {
    /**
     * The birthday counts as missing when any of its day, month or year texts is absent or blank.
     */
    val isBirthdayMissed: Boolean
        get() = dateOfBirthDay.isNullOrBlank() || dateOfBirthMonth.isNullOrBlank() || dateOfBirthYear.isNullOrBlank()
}
